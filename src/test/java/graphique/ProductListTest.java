package graphique;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.swing.tree.DefaultMutableTreeNode;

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
		int derniere = productList.jTable.getRowCount() - 1;
		assertEquals("Switch", productList.jTable.getValueAt(derniere, 1));
		assertEquals(marque, productList.jTable.getValueAt(derniere, 4));
		assertNotNull(enfant(enfant(enfant(productList.racine, "Salle de cablâge"), "SC-01"), "SC-01-02"));
	}
}
