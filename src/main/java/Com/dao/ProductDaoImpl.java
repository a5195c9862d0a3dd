/*
 * Reads and writes equipment rows of the product table over JDBC, taking one connection per call
 * from ConnectionConfiguration and closing it through try-with-resources. Each public method
 * catches every exception, prints its stack trace and returns normally. Callers therefore see
 * null, an empty or partial list, or an unchanged row instead of an error. Writes bind the eleven
 * non-id columns through remplir, reads turn each result row into a Product through lire, and both
 * single-row lookups go through selectPremier.
 */
package Com.dao;

import Com.entities.Product;
import Com.util.ConnectionConfiguration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ProductDaoImpl implements ProductDao {

	@Override
	public void createProductTable() {
		// IF NOT EXISTS makes this repeatable: every ProductList construction calls it, and so do
		// the tests before each insert.
		try (Connection connection = ConnectionConfiguration.getConnection();
				PreparedStatement statement = connection.prepareStatement("CREATE TABLE IF NOT EXISTS product ("
						+ "id INT PRIMARY KEY AUTO_INCREMENT, nom VARCHAR(255), salle VARCHAR(255), type VARCHAR(255), "
						+ "marque VARCHAR(255), modele VARCHAR(255), numeroSerie VARCHAR(255), etat VARCHAR(20), "
						+ "commentaire TEXT, document1 VARCHAR(255), document2 VARCHAR(255), document3 VARCHAR(255))")) {
			statement.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void insert(Product c) {
		try (Connection connection = ConnectionConfiguration.getConnection();
				PreparedStatement statement = connection.prepareStatement("INSERT INTO product (nom, salle, type, marque, "
						+ "modele, numeroSerie, etat, commentaire, document1, document2, document3) "
						+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
			// The id inside c is never bound, because the AUTO_INCREMENT column assigns it, so
			// callers can pass 0.
			remplir(statement, c);
			statement.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Product selectById(int id) {
		return selectPremier("SELECT * FROM product WHERE id = ?", id);
	}

	@Override
	public Product selectByFiltre(String salle) {
		// INSTR matches salle as a substring anywhere in the path, and ORDER BY id LIMIT 1 keeps
		// the lowest id. For example, with "SC-01", rows 4 "Salle de cablâge, SC-01-02" and 9
		// "Salle de cablâge, SC-01" both match, and row 4 is returned.
		return selectPremier("SELECT * FROM product WHERE INSTR(salle, ?) > 0 ORDER BY id LIMIT 1", salle);
	}

	@Override
	public List<Product> selectAll() {
		List<Product> products = new ArrayList<Product>();
		try (Connection connection = ConnectionConfiguration.getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT * FROM product ORDER BY id")) {
			ResultSet resultSet = statement.executeQuery();
			while (resultSet.next()) {
				products.add(lire(resultSet));
			}
		} catch (Exception e) {
			// Rows read before a failing read stay in the returned list.
			e.printStackTrace();
		}
		return products;
	}

	@Override
	public void delete(int id) {
		try (Connection connection = ConnectionConfiguration.getConnection();
				PreparedStatement statement = connection.prepareStatement("DELETE FROM product WHERE id = ?")) {
			statement.setInt(1, id);
			statement.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void update(Product c, int id) {
		try (Connection connection = ConnectionConfiguration.getConnection();
				PreparedStatement statement = connection.prepareStatement("UPDATE product SET nom = ?, salle = ?, "
						+ "type = ?, marque = ?, modele = ?, numeroSerie = ?, etat = ?, commentaire = ?, "
						+ "document1 = ?, document2 = ?, document3 = ? WHERE id = ?")) {
			// Parameters 1 to 11 are the columns and the WHERE id takes 12, so the id held by c is
			// ignored.
			remplir(statement, c);
			statement.setInt(12, id);
			statement.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Premier équipement rendu par une requête à un paramètre, ou null
	private Product selectPremier(String sql, Object valeur) {
		try (Connection connection = ConnectionConfiguration.getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			// setObject lets one helper bind both the int id and the String salle.
			statement.setObject(1, valeur);
			ResultSet resultSet = statement.executeQuery();
			if (resultSet.next()) {
				return lire(resultSet);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This line is reached both when no row matches and when the query failed.
		return null;
	}

	// Les onze colonnes après l'id, dans l'ordre de la table
	private void remplir(PreparedStatement statement, Product c) throws SQLException {
		statement.setString(1, c.getNom());
		statement.setString(2, c.getSalle());
		statement.setString(3, c.getType());
		statement.setString(4, c.getMarque());
		statement.setString(5, c.getModele());
		statement.setString(6, c.getNumeroSerie());
		statement.setString(7, c.getEtat());
		statement.setString(8, c.getCommentaire());
		statement.setString(9, c.getDocument1());
		statement.setString(10, c.getDocument2());
		statement.setString(11, c.getDocument3());
	}

	/**
	 * Columns are read by name, so the result does not depend on the column order that SELECT *
	 * returns.
	 */
	private Product lire(ResultSet resultSet) throws SQLException {
		return new Product(resultSet.getInt("id"), resultSet.getString("nom"), resultSet.getString("salle"),
				resultSet.getString("type"), resultSet.getString("marque"), resultSet.getString("modele"),
				resultSet.getString("numeroSerie"), resultSet.getString("etat"), resultSet.getString("commentaire"),
				resultSet.getString("document1"), resultSet.getString("document2"), resultSet.getString("document3"));
	}
}
