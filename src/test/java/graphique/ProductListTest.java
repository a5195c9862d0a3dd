/*
 * Drives ProductList without a window against the same database. Each test inserts tagged rows,
 * builds the list, sets fields and calls doClick or package-level methods, then reads the JTable
 * view and the tree. The marque from System.nanoTime tags each test's rows, and they are deleted
 * after every test.
 */
package graphique;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;


import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import Com.dao.ProductDao;
import Com.dao.ProductDaoImpl;
import Com.entities.Product;

/**
 * Tests de ProductList sur la base bdd_mspifm_mysql (-DadresseIP, -Dport), sans fenêtre.
 */
class ProductListTest {

	ProductDao productDao = new ProductDaoImpl();
	String marque = "test-" + System.nanoTime();

	void inserer(String nom, String salle) {
		productDao.createProductTable();
		productDao.insert(new Product(0, nom, salle, "Réseau", marque, "C9300", "SN-1", "valide", "",
				"aucun document", "aucun document", "aucun document"));
	}

	@AfterEach
	void nettoyer() {
		for (Product p : productDao.selectAll()) {
			if (marque.equals(p.getMarque())) {
				productDao.delete(p.getId());
			}
		}
	}

	// Le noeud nommé nom sous parent, ou null
	static DefaultMutableTreeNode enfant(DefaultMutableTreeNode parent, String nom) {
		// Returns the first child whose label equals nom, so chained calls walk a path, and a null
		// parent fails with an exception.
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (parent.getChildAt(i).toString().equals(nom)) {
				return (DefaultMutableTreeNode) parent.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	void afficheLesLignesEtLeursSallesDansLArbre() {
		inserer("Switch", "Salle de cablâge, SC-01, SC-01-02");
		ProductList productList = new ProductList();
		assertEquals(productDao.selectAll().size(), productList.jTable.getRowCount());
		// No sort is set and selectAll is ordered by id, so the last view row is the row inserted
		// just above.
		int derniere = productList.jTable.getRowCount() - 1;
		assertEquals("Switch", productList.jTable.getValueAt(derniere, 1));
		// Column 4 is Marque in the identifiers that ProductList sets.
		assertEquals(marque, productList.jTable.getValueAt(derniere, 4));
		assertNotNull(enfant(enfant(enfant(productList.racine, "Salle de cablâge"), "SC-01"), "SC-01-02"));
	}

	@Test
	void rechercheGardeLesLignesQuiContiennentLeTexteSansCasse() {
		inserer("Switch", "Gros volume, GV-01");
		inserer("Oscilloscope", "Gros volume, GV-01");
		ProductList productList = new ProductList();
		int toutes = productList.jTable.getRowCount();
		// Upper case still matches because the filter ignores case, and the test expects exactly
		// the two tagged rows.
		productList.recherche.setText(marque.toUpperCase());
		assertEquals(2, productList.jTable.getRowCount());
		productList.recherche.setText("aucune-" + marque);
		assertEquals(0, productList.jTable.getRowCount());
		productList.recherche.setText("");
		assertEquals(toutes, productList.jTable.getRowCount());
	}

	@Test
	void actualiserMontreLesNouvellesLignesEtGardeLesNoeudsAjoutes() {
		ProductList productList = new ProductList();
		int lignes = productList.jTable.getRowCount();
		productList.nomAddedNode.setText("noeud-" + marque);
		// Nothing is selected in the tree, so the node goes under the root.
		productList.addNode.doClick();
		inserer("Switch", "Salle ATEC, SA-" + marque);
		productList.refresh.doClick();
		assertEquals(lignes + 1, productList.jTable.getRowCount());
		assertNotNull(enfant(enfant(productList.racine, "Salle ATEC"), "SA-" + marque));
		// actualiser only adds nodes, so the hand-made node survives the refresh.
		assertNotNull(enfant(productList.racine, "noeud-" + marque));
	}

	@Test
	void ajouteEtSupprimeUnNoeudSousLeNoeudSelectionne() {
		ProductList productList = new ProductList();
		DefaultMutableTreeNode salle = enfant(productList.racine, "Gros volume");
		// The selection path decides both what cheminSelectionne returns and where addNode
		// inserts.
		productList.arbre.setSelectionPath(new TreePath(salle.getPath()));
		assertEquals("Gros volume", productList.cheminSelectionne());
		productList.nomAddedNode.setText("GV-" + marque);
		productList.addNode.doClick();
		DefaultMutableTreeNode noeud = enfant(salle, "GV-" + marque);
		productList.arbre.setSelectionPath(new TreePath(noeud.getPath()));
		assertEquals("Gros volume, GV-" + marque, productList.cheminSelectionne());
		productList.removeNode.doClick();
		assertNull(enfant(salle, "GV-" + marque));
	}

	// Sans écran, le message de JOptionPane lève HeadlessException : le bouton a voulu l'afficher
	@Test
	void nomVideRacineEtAucuneLigneSelectionneeAffichentUnMessage() {
		ProductList productList = new ProductList();
		int noeuds = productList.racine.getChildCount();
		productList.nomAddedNode.setText("  ");
		assertThrows(HeadlessException.class, productList.addNode::doClick);
		// The count is unchanged, so the blank name stopped addNode before any insertion.
		assertEquals(noeuds, productList.racine.getChildCount());
		// Selecting the root sends removeNode to its refusal message.
		productList.arbre.setSelectionPath(new TreePath(productList.racine));
		assertThrows(HeadlessException.class, productList.removeNode::doClick);
		productList.jTable.clearSelection();
		assertEquals(-1, productList.idSelectionne());
		assertThrows(HeadlessException.class, productList.modifier::doClick);
		assertThrows(HeadlessException.class, productList.supprimer::doClick);
	}

	@Test
	void ligneSelectionneeDansLaTableFiltreeDonneLeBonEquipement() {
		inserer("Switch", "Gros volume, GV-01");
		inserer("Routeur", "Gros volume, GV-02");
		ProductList productList = new ProductList();
		// The text is quoted literally, so the comma and space are not pattern syntax, though rows
		// from other data with the same salle may also show.
		productList.recherche.setText("Gros volume, GV-02");
		// The last visible row is the highest id among the matches, which is the Routeur just
		// inserted. idSelectionne must map it through the filter to the model.
		productList.jTable.setRowSelectionInterval(productList.jTable.getRowCount() - 1, productList.jTable.getRowCount() - 1);
		Product p = productDao.selectById(productList.idSelectionne());
		assertEquals("Routeur", p.getNom());
		assertEquals(marque, p.getMarque());
	}

	@Test
	void rechercheAvanceeSelectionneLePremierEquipementDeLaSalle() {
		inserer("Switch", "Salle de cablâge, SC-" + marque + ", SC-01");
		inserer("Routeur", "Salle de cablâge, SC-" + marque);
		ProductList productList = new ProductList();
		// This filter hides the Switch row, so rechercheAvancee must clear it before it can select
		// that row.
		productList.recherche.setText("Routeur");
		assertTrue(productList.rechercheAvancee("SC-" + marque));
		// Both rows contain "SC-" + marque, and Switch was inserted first, so it has the lower id
		// and is the one selected.
		assertEquals("Switch", productList.jTable.getValueAt(productList.jTable.getSelectedRow(), 1));
		assertFalse(productList.rechercheAvancee("aucune-" + marque));
	}
}
