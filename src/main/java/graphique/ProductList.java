package graphique;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import Com.dao.ProductDao;
import Com.dao.ProductDaoImpl;
import Com.entities.Product;

/**
 * Classe ProductList qui contient ce que les fenêtres placent : la jTable
 * des équipements, l'arborescence des salles, les boutons et les champs.
 *
 */
public class ProductList {

	ProductDao productDao = new ProductDaoImpl();

	ModeleTab modele = new ModeleTab();
	JTable jTable = new JTable(modele);

	DefaultMutableTreeNode racine = new DefaultMutableTreeNode("Arborescence");
	DefaultTreeModel modeleArbre = new DefaultTreeModel(racine);
	JTree arbre = new JTree(modeleArbre);

	JButton ajouter = new JButton("Ajouter");
	JButton supprimer = new JButton("Supprimer");
	JButton modifier = new JButton("Modifier");
	JButton rechercheAvanceeB = new JButton("Recherche avancée");
	JButton help = new JButton("Aide");
	JButton refresh = new JButton("Actualiser");
	JButton addNode = new JButton("Ajouter un noeud");
	JButton removeNode = new JButton("Supprimer le noeud");
	JTextField recherche = new JTextField(20);
	JTextField nomAddedNode = new JTextField(15);
	JLabel vide = new JLabel("          ");

	public ProductList() {
		modele.setColumnIdentifiers(new String[] { "Id", "Nom", "Salle", "Type", "Marque", "Modèle",
				"Numéro de série", "État", "Commentaire", "Documents" });
		jTable.setDefaultRenderer(Object.class, new jTableRender());
		arbre.setCellRenderer(new NoeudRenderer());
		racine.add(new DefaultMutableTreeNode("Salle de cablâge"));
		racine.add(new DefaultMutableTreeNode("Gros volume"));
		racine.add(new DefaultMutableTreeNode("Salle ATEC"));
		productDao.createProductTable();
		actualiser();
	}

	/**
	 * Recharge la jTable depuis la base et ajoute à l'arborescence les salles
	 * qu'elle ne contient pas encore.
	 */
	void actualiser() {
		modele.setRowCount(0);
		for (Product p : productDao.selectAll()) {
			modele.addRow(new Object[] { p.getId(), p.getNom(), p.getSalle(), p.getType(), p.getMarque(),
					p.getModele(), p.getNumeroSerie(), p.getEtat(), p.getCommentaire(), p.getDocuments() });
			ajouterChemin(p.getSalle());
		}
	}

	// Suit la salle "Salle de cablâge, SC-01, SC-01-02" depuis la racine et crée les noeuds manquants
	void ajouterChemin(String salle) {
		if (salle == null || salle.trim().isEmpty()) {
			return;
		}
		DefaultMutableTreeNode noeud = racine;
		for (String nom : salle.split(",")) {
			DefaultMutableTreeNode enfant = null;
			for (int i = 0; i < noeud.getChildCount(); i++) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) noeud.getChildAt(i);
				if (n.toString().equals(nom.trim())) {
					enfant = n;
				}
			}
			if (enfant == null) {
				enfant = new DefaultMutableTreeNode(nom.trim());
				modeleArbre.insertNodeInto(enfant, noeud, noeud.getChildCount());
				arbre.makeVisible(new TreePath(enfant.getPath()));
			}
			noeud = enfant;
		}
	}
}
