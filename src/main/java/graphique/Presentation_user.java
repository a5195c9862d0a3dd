/*
 * Builds the maximised window opened for the user role, with table and tree from its own
 * ProductList. Only the advanced search and search controls appear on top, with help and refresh
 * at bottom right. No add, delete or edit button is offered. Closing the window ends the program.
 */
package graphique;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Presentation_user {

	ProductList productList = new ProductList();
	
	public Presentation_user() throws Exception {

		JFrame presentation = new JFrame("Database MPSI FM");
		JPanel main = new JPanel();
		presentation.setExtendedState(JFrame.MAXIMIZED_BOTH);
		presentation.setResizable(true);
		presentation.setLocationRelativeTo(null);
		presentation.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		presentation.setContentPane(main);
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
		// The table body gets the same light grey-blue as the surrounding panels.
		productList.jTable.setBackground(new Color(220,220,225));
		// Once the table is wrapped in the scroll pane below, it leaves this panel, and the scroll
		// pane takes CENTER.
		center.add(productList.jTable,BorderLayout.CENTER);
		center.add(productList.jTable.getTableHeader(),BorderLayout.NORTH);
		productList.jTable.getTableHeader().setBackground(new Color(65,100,144));
		productList.jTable.getTableHeader().setFont(new Font("Boboni Ornaments",Font.BOLD,12));
		productList.jTable.getTableHeader().setForeground(Color.white);
		JScrollPane pan= new JScrollPane (productList.jTable);
		center.add(pan);
		center.setBackground(new Color(220,220,225));
		
		productList.arbre.setBackground(new Color(220,220,225));
		left.add(productList.arbre,BorderLayout.CENTER);
		// The tree moves into this scroll pane, which replaces it in the CENTER slot of left.
		left.add(new JScrollPane (productList.arbre));  
		left.setPreferredSize(new Dimension(300,900));
		left.setBackground(new Color(220,220,225));
		southright.add(productList.help);
		southright.add(productList.refresh);
		south.setBackground(new Color(220,220,225));
		// These two search controls are the only actions placed on top for this role.
		centernorth.add(productList.rechercheAvanceeB);
		centernorth.add(productList.recherche);
		center.setBackground(new Color(220,220,225));
		south.add(southleft,BorderLayout.WEST);
		south.add(southright,BorderLayout.EAST);
		centernorth.setBackground(new Color(220,220,225));
		main.add(centernorth,BorderLayout.NORTH);
		main.add(center,BorderLayout.CENTER);
		main.add(south,BorderLayout.SOUTH);
		main.add(left,BorderLayout.WEST);
		presentation.setVisible(true);
	}



}
