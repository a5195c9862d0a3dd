/*
 * Entry point: building a Login shows the login window, and that window drives everything that
 * follows.
 */
package graphique;

import java.io.IOException;

public class Main {

	public static void main(String[] args) throws IOException {
		new Login();
		
	}

}
