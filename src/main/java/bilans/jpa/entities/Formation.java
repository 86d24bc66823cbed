/*
 * JPA entity for a formation, holding only a generated id and a name.
 */
package bilans.jpa.entities;

import jakarta.persistence.*;

@Entity
public class Formation {

  @Id
  @GeneratedValue
  private Long id;
  private String nom;

  protected Formation() {
  }

  public Formation(String nom) {
    this.nom = nom;
  }

  public Long getId() {
    return id;
  }

  public String getNom() {
    return nom;
  }
}
