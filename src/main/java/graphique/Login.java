/*
 * Shows the start window, where a role is picked from a fixed list and a password is typed.
 * Pressing Enter in the password field checks the pair by opening and closing a database
 * connection, then opens that role's window and hides this one. The role decides the window: admin
 * opens Presentation, gestionnaire opens Presentation_admin and user opens Presentation_user. The
 * user and Password fields hold the last attempted values, and adresseIP and port are read from
 * system properties when the object is built.
 */
package graphique;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class Login {
	private String user;
	private String Password;
	JFrame connect;
	/**
	 * This is read once per Login, so changing the property afterwards does not affect this
	 * window.
	 */
	String adresseIP = System.getProperty("adresseIP", "10.103.113.97");
	String port = System.getProperty("port", "3307");

	Login() {

		build();


	}
	
	
	void build(){

	
	    connect = new JFrame("Database MSPI FM");
		connect.setSize(700, 300);
		connect.setResizable(true);
		connect.setLocationRelativeTo(null);

		// Closing the login window ends the program.
		connect.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	
	    connect.setContentPane(getcontentPane());
	    connect.setVisible(true);
	
	}
	private JPanel getcontentPane() {
	JPanel main = new JPanel();
	main.setBackground(new Color (218,221,225));
	main.setLayout(new BorderLayout());

	JPanel center = new JPanel();
	center.setLayout(new GridBagLayout());
	// GridBagLayout keeps a copy of the constraints when a component is added, so this one object
	// is changed and reused for the second component.
	GridBagConstraints gbc1 =new GridBagConstraints() ;
	JLabel database = new JLabel();
	database.setIcon(new ImageIcon("database.png"));
	gbc1.gridx = 2;
	gbc1.gridy = 1;
	gbc1.insets = new Insets(0,0,0,0);
	center.add(database,gbc1);
	center.setBackground(new Color(218,221,225));
	JPanel centerlog = new JPanel();
	gbc1.gridx = 2;
	gbc1.gridy = 2;
	// The grid has two rows of two cells, filled in add order: user label, role box, password
	// label, password field.
	centerlog.setLayout(new GridLayout(2,2 ));  
	centerlog.setBackground(new Color(218,221,225));
	JLabel username = new JLabel("User ");
	username.setBackground(new Color (218,221,225));
	centerlog.add(username);
	@SuppressWarnings("rawtypes")
	JComboBox usr = new JComboBox();
	usr.addItem("admin");
	usr.addItem("user");
	usr.addItem("gestionnaire");
	centerlog.add(usr);
	JLabel psw = new JLabel("Password ");
	centerlog.add(psw);
	psw.setBackground(new Color (218,221,225));
	JPasswordField passwrd = new JPasswordField();
	passwrd.setColumns(10);
	// Login runs only when Enter is pressed inside the password field; there is no button.
	passwrd.addKeyListener(new KeyAdapter()
	{
	
	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{System.out.println("?"+e.getKeyCode());
	// The selected role text is also used as the database user name for the connection below.
	user = usr.getSelectedItem().toString();
	Password = passwrd.getText();
	if(user.equals("gestionnaire")){
		Connection connection = null;

	    try {
	      Class.forName("org.mariadb.jdbc.Driver");
	      // A successful connect proves the credentials, and the connection is closed at once. Any
	      // exception, whether a wrong password or an unreachable server, shows Login failed and
	      // returns, leaving the login window visible.
	      connection =
	          DriverManager.getConnection("jdbc:mariadb://"+adresseIP+":"+port+"/bdd_mspifm_mysql", user, Password);
	      connection.close();

	    } catch (Exception ev) {
	      ev.printStackTrace();
	      JOptionPane.showMessageDialog(null,"Login failed");
	      return;
	    }

		try{
		new Presentation_admin();
		}catch(Exception e1)
		{e1.printStackTrace();
		}
		// The login window is hidden, not disposed, once the role window has been built. This also
		// happens when the role window's constructor throws, because that exception is only
		// printed.
		connect.setVisible(false);
	    }
	else if(user.equals("user")){
		Connection connection = null;

	    try {
	      Class.forName("org.mariadb.jdbc.Driver");
	      connection =
	          DriverManager.getConnection("jdbc:mariadb://"+adresseIP+":"+port+"/bdd_mspifm_mysql", user, Password);
	      connection.close();

	    } catch (Exception ev) {
	      ev.printStackTrace();
	      JOptionPane.showMessageDialog(null,"Login failed");
	      return;
	    }
		try{
			new Presentation_user();
			}catch(Exception e1)
			{e1.printStackTrace();
			}
			connect.setVisible(false);
		    }
	else if(user.equals("admin")){
		Connection connection = null;

	    try {
	      Class.forName("org.mariadb.jdbc.Driver");
	      connection =
	          DriverManager.getConnection("jdbc:mariadb://"+adresseIP+":"+port+"/bdd_mspifm_mysql", user, Password);
	      connection.close();

	    } catch (Exception ev) {
	      ev.printStackTrace();
	      JOptionPane.showMessageDialog(null,"Login failed");
	      return;
	    }
		try{
			new Presentation();
			}catch(Exception e1)
			{e1.printStackTrace();
			}

			connect.setVisible(false);
		    }
	else
		{   JOptionPane.showMessageDialog(null,"Login failed");
			connect.setVisible(true);
		}
	}}
	});
	centerlog.add(passwrd);
	center.add(centerlog,gbc1);

	JPanel bottom = new JPanel();
	bottom.setLayout(new FlowLayout(FlowLayout.RIGHT ));
	bottom.setBackground(new Color(218,221,225));
	Date actuelle = new Date();
	// The footer shows today's date as two-digit day, two-digit month and four-digit year,
	// separated by slashes.
	DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	String dat = dateFormat.format(actuelle);
	JLabel date = new JLabel(dat);
	bottom.add(date);
	main.add(center,BorderLayout.CENTER);
	main.add(bottom,BorderLayout.SOUTH);
	return main;

	

}
}
