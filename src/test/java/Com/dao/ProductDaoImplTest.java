/*
 * Exercises ProductDaoImpl against the database reached through ConnectionConfiguration. Each test
 * instance tags its rows with a marque built from System.nanoTime and finds them again by that
 * tag. Every tagged row is deleted after each test, so other rows in the table are left alone.
 */
package Com.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import Com.entities.Product;
import Com.util.ConnectionConfiguration;

/**
 * Tests de ProductDaoImpl sur la base bdd_mspifm_mysql (-DadresseIP, -Dport).
 */
class ProductDaoImplTest {

	ProductDao productDao = new ProductDaoImpl();
	String marque = "test-" + System.nanoTime();

	Product inserer(String salle) {
		productDao.createProductTable();
		productDao.insert(new Product(0, "Switch", salle, "Réseau", marque, "C9300", "SN-1", "fonctionnel",
				"baie 2", "plan.pdf", "aucun document", "aucun document"));
		// selectAll is ordered by id, so the last row with this marque is the one just inserted,
		// and the result is null if the insert failed.
		Product dernier = null;
		for (Product p : productDao.selectAll()) {
			if (p.getMarque().equals(marque)) {
				dernier = p;
			}
		}
		return dernier;
	}

	@AfterEach
	void nettoyer() {
		for (Product p : productDao.selectAll()) {
			if (marque.equals(p.getMarque())) {
				productDao.delete(p.getId());
			}
		}
	}

	@Test
	void createProductTableCreeLaTable() throws Exception {
		productDao.createProductTable();
		try (Connection connection = ConnectionConfiguration.getConnection();
				ResultSet tables = connection.getMetaData().getTables("bdd_mspifm_mysql", null, "product", null)) {
			assertTrue(tables.next());
		}
	}

	@Test
	void insertEtSelectAllRendentToutesLesColonnes() {
		Product p = inserer("Salle de cablâge, SC-01, SC-01-02");
		assertEquals("Switch", p.getNom());
		assertEquals("Salle de cablâge, SC-01, SC-01-02", p.getSalle());
		assertEquals("fonctionnel", p.getEtat());
		assertEquals("plan.pdf, aucun document, aucun document", p.getDocuments());
	}

	@Test
	void selectByIdEtDeleteTrouventPuisRetirentLaLigne() {
		Product p = inserer("Gros volume, GV-01");
		assertEquals(marque, productDao.selectById(p.getId()).getMarque());
		productDao.delete(p.getId());
		assertNull(productDao.selectById(p.getId()));
	}

	@Test
	void selectByFiltreRendLePremierQuiContientLaSalle() {
		// Both paths contain "SA-" + marque, and the first insert has the lower id, so ORDER BY id
		// LIMIT 1 must return it.
		Product premier = inserer("Salle ATEC, SA-" + marque + ", SA-01");
		inserer("Salle ATEC, SA-" + marque);
		assertEquals(premier.getId(), productDao.selectByFiltre("SA-" + marque).getId());
		// Text that no row contains gives null rather than an exception.
		assertNull(productDao.selectByFiltre("aucune-" + marque));
	}

	@Test
	void updateModifieLaLigneDonnee() {
		Product p = inserer("Gros volume, GV-01");
		// Id 0 inside the new Product is ignored, and the second argument chooses the row.
		productDao.update(new Product(0, "Routeur", "Gros volume, GV-02", "Réseau", marque, "ISR", "SN-2",
				"inopérant", "", "aucun document", "aucun document", "aucun document"), p.getId());
		Product lu = productDao.selectById(p.getId());
		assertEquals("Routeur", lu.getNom());
		assertEquals("Gros volume, GV-02", lu.getSalle());
		assertEquals("inopérant", lu.getEtat());
	}
}
