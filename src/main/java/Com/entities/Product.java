package Com.entities;

/**
 * Classe Product : un équipement, une ligne de la jTable.
 * La salle est le chemin de l'arborescence, de la salle au dernier noeud,
 * séparé par ", " (ex : "Salle de cablâge, SC-01, SC-01-02").
 */
public class Product {

	private int id;
	private String nom;
	private String salle;
	private String type;
	private String marque;
	private String modele;
	private String numeroSerie;
	private String etat;
	private String commentaire;
	private String document1;
	private String document2;
	private String document3;

	public Product(int id, String nom, String salle, String type, String marque, String modele, String numeroSerie,
			String etat, String commentaire, String document1, String document2, String document3) {
		this.id = id;
		this.nom = nom;
		this.salle = salle;
		this.type = type;
		this.marque = marque;
		this.modele = modele;
		this.numeroSerie = numeroSerie;
		this.etat = etat;
		this.commentaire = commentaire;
		this.document1 = document1;
		this.document2 = document2;
		this.document3 = document3;
	}

	public int getId() {
		return id;
	}

	public String getNom() {
		return nom;
	}

	public String getSalle() {
		return salle;
	}

	public String getType() {
		return type;
	}

	public String getMarque() {
		return marque;
	}

	public String getModele() {
		return modele;
	}

	public String getNumeroSerie() {
		return numeroSerie;
	}

	public String getEtat() {
		return etat;
	}

	public String getCommentaire() {
		return commentaire;
	}

	public String getDocument1() {
		return document1;
	}

	public String getDocument2() {
		return document2;
	}

	public String getDocument3() {
		return document3;
	}

	/**
	 * Les trois documents réunis dans la colonne 9 ; jTableRender y compte
	 * les "aucun document".
	 */
	public String getDocuments() {
		return document1 + ", " + document2 + ", " + document3;
	}
}
