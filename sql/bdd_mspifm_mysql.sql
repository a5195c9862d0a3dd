-- Base de données et comptes du programme ; se relance sans risque.
-- La table product est créée par le programme (ProductDao.createProductTable).
-- Les comptes existent pour 'localhost' (socket) et '127.0.0.1' (TCP quand skip_name_resolve est actif).
CREATE DATABASE IF NOT EXISTS bdd_mspifm_mysql;

-- Comptes de Login
CREATE USER IF NOT EXISTS 'admin'@'localhost' IDENTIFIED BY 'admin';
CREATE USER IF NOT EXISTS 'admin'@'127.0.0.1' IDENTIFIED BY 'admin';
CREATE USER IF NOT EXISTS 'gestionnaire'@'localhost' IDENTIFIED BY 'gestionnaire';
CREATE USER IF NOT EXISTS 'gestionnaire'@'127.0.0.1' IDENTIFIED BY 'gestionnaire';
CREATE USER IF NOT EXISTS 'user'@'localhost' IDENTIFIED BY 'user';
CREATE USER IF NOT EXISTS 'user'@'127.0.0.1' IDENTIFIED BY 'user';
-- Compte de ConnectionConfiguration : nom et mot de passe vides
CREATE USER IF NOT EXISTS ''@'localhost';
CREATE USER IF NOT EXISTS ''@'127.0.0.1';

GRANT ALL PRIVILEGES ON bdd_mspifm_mysql.* TO 'admin'@'localhost', 'admin'@'127.0.0.1',
	'gestionnaire'@'localhost', 'gestionnaire'@'127.0.0.1', 'user'@'localhost', 'user'@'127.0.0.1',
	''@'localhost', ''@'127.0.0.1';
