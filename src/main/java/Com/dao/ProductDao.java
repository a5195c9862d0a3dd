/*
 * Data-access contract for products: table creation, insert, lookup by id or by salle, listing,
 * delete, and update by id.
 */
package Com.dao;

import Com.entities.Product;

import java.util.List;

public interface ProductDao {
	void createProductTable();

	void insert(Product c);

	Product selectById(int id);

	Product selectByFiltre(String salle);

	List<Product> selectAll();

	void delete(int id);

	void update(Product c, int id);
}
