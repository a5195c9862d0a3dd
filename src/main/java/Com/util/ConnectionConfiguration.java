/*
 * Opens a JDBC connection to the bdd_mspifm_mysql database, with host and port taken from system
 * properties.
 */
package Com.util;

import java.sql.Connection;
import java.sql.DriverManager;

public class ConnectionConfiguration {


	public static Connection getConnection() throws Exception{
	    // Both values can be overridden with -D options at launch; otherwise the built-in defaults
	    // are used.
	    String adresseIP = System.getProperty("adresseIP", "10.103.113.97");
	    String port = System.getProperty("port", "3307");
	    Connection connection = null;

	    try {
	      Class.forName("org.mariadb.jdbc.Driver");
	      connection =
	          DriverManager.getConnection("jdbc:mariadb://"+adresseIP+":"+port+"/bdd_mspifm_mysql", "", "");

	    } catch (Exception e) {
	      // On any failure the stack trace is printed and null is returned, so callers must check
	      // the result.
	      e.printStackTrace();
	    }
		return connection;
	}
}
