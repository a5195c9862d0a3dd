/*
 * Builds the maximised window for the admin role around one ProductList. The table sits in the
 * centre and the tree on the left, with table action buttons on top. Tree node add and remove
 * controls sit at bottom left, with help and refresh at bottom right. All widgets and their
 * behaviour come from the ProductList field; this class only places and colours them, and closing
 * the window ends the program.
 */
package graphique;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Classe Presentation qui génère des JPanel et les places pour afficher
 * la jTable.
 *
 */
public class Presentation {

	/**
	 * Field initialisers run before the constructor body, so the list and its widgets exist before
	 * anything is placed.
	 */
	ProductList productList = new ProductList();

	/**
	 * 
	 * @throws Exception 
	 * Constructeur
	 */
	public Presentation() throws Exception {
	JFrame presentation = new JFrame("Database MPSI FM");
	JPanel main = new JPanel();
	presentation.setExtendedState(JFrame.MAXIMIZED_BOTH);
	presentation.setResizable(true);
	presentation.setLocationRelativeTo(null);
	presentation.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	presentation.setContentPane(main);
	JLabel arbo = new JLabel("Arborescence ");
	arbo.setBackground(Color.lightGray);
	arbo.setFont(new Font("",Font.BOLD,12));
	main.setLayout(new BorderLayout());
	JPanel center = new JPanel();
	center.setLayout(new BorderLayout());
	JPanel left = new JPanel();
	left.setLayout(new BorderLayout());
	JPanel centernorth = new JPanel();
	centernorth.setLayout(new FlowLayout(FlowLayout.RIGHT));
	JPanel leftcenter = new JPanel();
	leftcenter.setLayout(new FlowLayout(FlowLayout.LEFT));
	JPanel south = new JPanel();
	south.setLayout(new BorderLayout());
	JPanel southleft = new JPanel();
	southleft.setLayout(new FlowLayout(FlowLayout.LEFT));
	JPanel southright = new JPanel();
	southright.setLayout(new FlowLayout(FlowLayout.RIGHT));
	// A component has only one parent. Wrapping the table in a JScrollPane below moves it out of
	// this slot, and the scroll pane, added with no constraint, takes BorderLayout.CENTER.
	center.add(productList.jTable,BorderLayout.CENTER);
	center.add(productList.jTable.getTableHeader(),BorderLayout.NORTH);
	center.setBackground(new Color(220,220,225));
	// The later background call replaces this light grey with the dark blue.
	productList.jTable.getTableHeader().setBackground(Color.lightGray);
	productList.jTable.getTableHeader().setFont(new Font("",Font.BOLD,12));
	productList.jTable.getTableHeader().setBackground(new Color(65,100,144));
	productList.jTable.getTableHeader().setForeground(Color.white);
	center.add(new JScrollPane (productList.jTable));

	productList.arbre.setBackground(new Color(220,220,225));
	
	left.add(productList.arbre,BorderLayout.CENTER);
	left.setBackground(new Color(220,220,225));
	// As with the table, the scroll pane takes the tree from left and fills its CENTER slot.
	left.add(new JScrollPane (productList.arbre));  
	// BorderLayout uses only the width for WEST, so the tree column is 300 pixels wide and as tall
	// as the window allows.
	left.setPreferredSize(new Dimension(300,900));
	
	southright.add(productList.help);
	southright.add(productList.refresh);
	southright.setBackground(new Color(220,220,225));
	centernorth.add(productList.ajouter);
	centernorth.add(productList.supprimer);
	centernorth.add(productList.modifier);
	centernorth.add(productList.vide);
	centernorth.add(productList.rechercheAvanceeB);
	centernorth.add(productList.recherche);
	centernorth.setBackground(new Color(220,220,225));
	// Of the three windows, only this one gets the node add and remove controls and the name field
	// for new nodes.
	southleft.add(productList.addNode);
	southleft.add(productList.removeNode);
	southleft.add(productList.nomAddedNode);
	south.add(southleft,BorderLayout.WEST);
		south.add(southright,BorderLayout.EAST);
		south.setBackground(new Color(220,220,225));
		main.add(centernorth,BorderLayout.NORTH);
		main.add(center,BorderLayout.CENTER);
		main.add(south,BorderLayout.SOUTH);
		main.add(left,BorderLayout.WEST);
		presentation.setVisible(true);
	}



}
