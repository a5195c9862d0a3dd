/*
 * Builds the Swing pieces of the equipment screen and wires them to the database through
 * ProductDao. A JTable shows ModeleTab, a row sorter filters it from the search field, and a JTree
 * holds the rooms under an "Arborescence" root. Rows enter the table only in actualiser, which
 * each writing button calls after its change and which also grows the tree from each row's salle.
 * Room paths travel as text: cheminSelectionne turns the selected node into "Room, Node, Child"
 * and ajouterChemin turns such text back into nodes. Table selections are mapped from view rows to
 * model rows, because the sorter can hide and reorder rows.
 */
package graphique;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableRowSorter;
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
	/**
	 * The sorter shares modele with jTable, so filtering and sorting change only the view, and
	 * model indexes stay those written by actualiser.
	 */
	TableRowSorter<ModeleTab> trieur = new TableRowSorter<ModeleTab>(modele);

	/**
	 * The root label is never part of a room path, because cheminSelectionne starts below it.
	 */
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
		jTable.setRowSorter(trieur);
		arbre.setCellRenderer(new NoeudRenderer());
		// These three rooms exist before actualiser runs, so ajouterChemin reuses them instead of
		// adding duplicates when rows name them.
		racine.add(new DefaultMutableTreeNode("Salle de cablâge"));
		racine.add(new DefaultMutableTreeNode("Gros volume"));
		racine.add(new DefaultMutableTreeNode("Salle ATEC"));
		// The table must exist before actualiser selects from it.
		productDao.createProductTable();
		actualiser();

		ajouter.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Id 0 is a placeholder that the insert does not bind. Salle is prefilled with the
				// selected tree path, or is empty when nothing is selected.
				Product p = formulaire(new Product(0, "", cheminSelectionne(), "", "", "", "", "fonctionnel", "", "",
						"", ""), "Ajouter un équipement");
				if (p != null) {
					productDao.insert(p);
					actualiser();
				}
			}
		});
		modifier.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int id = idSelectionne();
				if (id == -1) {
					JOptionPane.showMessageDialog(null, "Veuillez sélectionner un équipement dans la table.");
					return;
				}
				// The form returns a copy, and the update targets the id read from the selected
				// row, not the id inside that copy.
				Product p = formulaire(productDao.selectById(id), "Modifier l'équipement " + id);
				if (p != null) {
					productDao.update(p, id);
					actualiser();
				}
			}
		});
		supprimer.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int id = idSelectionne();
				if (id == -1) {
					JOptionPane.showMessageDialog(null, "Veuillez sélectionner un équipement dans la table.");
				} else if (JOptionPane.showConfirmDialog(null, "Supprimer l'équipement " + id + " ?", "Supprimer",
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					// The row is deleted only after Yes; choosing No or closing the dialog leaves
					// it in place.
					productDao.delete(id);
					actualiser();
				}
			}
		});
		// All three callbacks refilter, so typing, deleting and pasting update the visible rows at
		// once.
		recherche.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				filtrer();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				filtrer();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				filtrer();
			}
		});
		rechercheAvanceeB.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String salle = JOptionPane.showInputDialog(null, "Salle recherchée :");
				// A null answer means the dialog was cancelled, so nothing is searched.
				if (salle != null && !rechercheAvancee(salle)) {
					JOptionPane.showMessageDialog(null, "Aucun équipement trouvé pour la salle " + salle + ".");
				}
			}
		});
		addNode.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String nom = nomAddedNode.getText().trim();
				if (nom.isEmpty()) {
					JOptionPane.showMessageDialog(null, "Veuillez saisir le nom du noeud.");
					return;
				}
				// With no selection, the new node goes under the root.
				DefaultMutableTreeNode parent = racine;
				if (arbre.getLastSelectedPathComponent() != null) {
					parent = (DefaultMutableTreeNode) arbre.getLastSelectedPathComponent();
				}
				DefaultMutableTreeNode noeud = new DefaultMutableTreeNode(nom);
				// insertNodeInto notifies the tree model, so the JTree redraws with the new child
				// at the end.
				modeleArbre.insertNodeInto(noeud, parent, parent.getChildCount());
				arbre.scrollPathToVisible(new TreePath(noeud.getPath()));
			}
		});
		removeNode.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) arbre.getLastSelectedPathComponent();
				// The root is refused because removeNodeFromParent needs a parent.
				if (noeud == null || noeud == racine) {
					JOptionPane.showMessageDialog(null, "Veuillez sélectionner un noeud (la racine ne peut pas être supprimée).");
				} else {
					modeleArbre.removeNodeFromParent(noeud);
				}
			}
		});
		help.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(null, "Ajouter : ajoute un équipement, dans la salle sélectionnée dans l'arborescence.\n"
						+ "Supprimer : supprime l'équipement sélectionné dans la table.\n"
						+ "Modifier : modifie l'équipement sélectionné dans la table.\n"
						+ "Recherche avancée : sélectionne le premier équipement d'une salle.\n"
						+ "Champ de recherche : garde les lignes qui contiennent le texte tapé.\n"
						+ "Ajouter un noeud : ajoute le noeud nommé dans le champ sous le noeud sélectionné.\n"
						+ "Supprimer le noeud : supprime le noeud sélectionné.\n"
						+ "Actualiser : recharge la table et l'arborescence depuis la base.", "Aide",
						JOptionPane.INFORMATION_MESSAGE);
			}
		});
		refresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				actualiser();
			}
		});
	}

	// Formulaire d'un équipement ; null si l'utilisateur annule
	Product formulaire(Product p, String titre) {
		// Labels and values are parallel arrays, and champs[i] starts with valeurs[i]. Indexes 0
		// to 5 run from Nom to Numéro de série, 6 is Commentaire and 7 to 9 are the documents.
		String[] libelles = { "Nom", "Salle", "Type", "Marque", "Modèle", "Numéro de série", "Commentaire",
				"Document 1", "Document 2", "Document 3" };
		String[] valeurs = { p.getNom(), p.getSalle(), p.getType(), p.getMarque(), p.getModele(),
				p.getNumeroSerie(), p.getCommentaire(), p.getDocument1(), p.getDocument2(), p.getDocument3() };
		JTextField[] champs = new JTextField[libelles.length];
		JComboBox<String> etat = new JComboBox<String>(new String[] { "fonctionnel", "inopérant", "valide", "indéfini" });
		etat.setSelectedItem(p.getEtat());
		JPanel formulaire = new JPanel(new GridLayout(libelles.length + 1, 2));
		for (int i = 0; i < libelles.length; i++) {
			// État is a combo box inserted just before Commentaire. This gives 11 label and field
			// pairs, matching the libelles.length + 1 rows of the grid.
			if (i == 6) {
				formulaire.add(new JLabel("État"));
				formulaire.add(etat);
			}
			champs[i] = new JTextField(valeurs[i], 25);
			formulaire.add(new JLabel(libelles[i]));
			formulaire.add(champs[i]);
		}
		if (JOptionPane.showConfirmDialog(null, formulaire, titre, JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
			return null;
		}
		String[] documents = new String[3];
		for (int i = 0; i < 3; i++) {
			// A blank document field is stored as "aucun document", while a non-blank one is kept
			// untrimmed, so " plan.pdf " stays as typed.
			documents[i] = champs[7 + i].getText().trim().isEmpty() ? "aucun document" : champs[7 + i].getText();
		}
		return new Product(p.getId(), champs[0].getText(), champs[1].getText(), champs[2].getText(),
				champs[3].getText(), champs[4].getText(), champs[5].getText(), (String) etat.getSelectedItem(),
				champs[6].getText(), documents[0], documents[1], documents[2]);
	}

	// Chemin du noeud sélectionné, de la salle au noeud : "Salle de cablâge, SC-01"
	String cheminSelectionne() {
		String salle = "";
		TreePath chemin = arbre.getSelectionPath();
		// The loop starts at 1 to drop the root, so the path [Arborescence, Salle de cablâge,
		// SC-01] gives "Salle de cablâge, SC-01". No selection, or the root alone, gives an empty
		// string.
		for (int i = 1; chemin != null && i < chemin.getPathCount(); i++) {
			salle += (i > 1 ? ", " : "") + chemin.getPathComponent(i);
		}
		return salle;
	}

	// Id de l'équipement de la ligne sélectionnée (index de la vue ramené au modèle), ou -1
	int idSelectionne() {
		int ligne = jTable.getSelectedRow();
		if (ligne == -1) {
			return -1;
		}
		// The conversion is needed once a filter or sort is active, because view row 0 may be
		// model row 5. Column 0 holds the Integer id that actualiser put there.
		return (Integer) modele.getValueAt(jTable.convertRowIndexToModel(ligne), 0);
	}

	// Garde les lignes dont une cellule contient le texte de recherche, sans tenir compte de la casse
	void filtrer() {
		String texte = recherche.getText();
		// Pattern.quote makes the typed text literal, so "SC-01 (" cannot break the pattern, and
		// (?iu) ignores case with Unicode rules. regexFilter without column indexes keeps a row
		// when any cell contains a match, and empty text removes the filter.
		trieur.setRowFilter(texte.isEmpty() ? null : RowFilter.<ModeleTab, Integer>regexFilter("(?iu)" + Pattern.quote(texte)));
	}

	// Sélectionne et montre la ligne du premier équipement de la salle ; false si aucun
	boolean rechercheAvancee(String salle) {
		Product p = productDao.selectByFiltre(salle);
		if (p == null) {
			return false;
		}
		// Clearing the search removes the filter first, because a filtered-out row has no view
		// index and could not be selected.
		recherche.setText("");
		for (int i = 0; i < modele.getRowCount(); i++) {
			// Rows are matched on the id in column 0. If the row was added after the last
			// actualiser, nothing is selected but true is still returned.
			if (modele.getValueAt(i, 0).equals(p.getId())) {
				int ligne = jTable.convertRowIndexToView(i);
				jTable.setRowSelectionInterval(ligne, ligne);
				jTable.scrollRectToVisible(jTable.getCellRect(ligne, 0, true));
			}
		}
		return true;
	}

	/**
	 * Recharge la jTable depuis la base et ajoute à l'arborescence les salles
	 * qu'elle ne contient pas encore.
	 */
	void actualiser() {
		// Rows are cleared and reloaded, but the tree is never cleared, so hand-made nodes and the
		// paths of deleted rows stay in it.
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
		// The path is split on commas and each part is trimmed. For example, "Salle de cablâge,
		// SC-01, SC-01-02" walks from the root through Salle de cablâge and SC-01 to SC-01-02,
		// creating only the missing levels.
		for (String nom : salle.split(",")) {
			DefaultMutableTreeNode enfant = null;
			for (int i = 0; i < noeud.getChildCount(); i++) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) noeud.getChildAt(i);
				// The loop has no break, so when two siblings share a name the last one is
				// followed.
				if (n.toString().equals(nom.trim())) {
					enfant = n;
				}
			}
			if (enfant == null) {
				enfant = new DefaultMutableTreeNode(nom.trim());
				modeleArbre.insertNodeInto(enfant, noeud, noeud.getChildCount());
				// makeVisible expands the ancestors so the new node shows in the tree.
				arbre.makeVisible(new TreePath(enfant.getPath()));
			}
			noeud = enfant;
		}
	}
}
