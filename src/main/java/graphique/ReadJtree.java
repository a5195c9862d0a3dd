/*
 * Declares a public no-argument constructor that does no work.
 */
package graphique;

public class ReadJtree {
	
	public ReadJtree()throws Exception{
	
	}
		
	}
