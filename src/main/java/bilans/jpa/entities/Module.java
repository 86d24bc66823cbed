/*
 * JPA entity for a module that belongs to one formation through a lazily loaded many-to-one link;
 * Cours points to Module the same way.
 */
package bilans.jpa.entities;

import jakarta.persistence.*;

@Entity
public class Module {

  @Id
  @GeneratedValue
  private Long id;
  private String nom;
  @ManyToOne(fetch = FetchType.LAZY)
  private Formation formation;

  protected Module() {
  }

  public Module(String nom, Formation formation) {
    this.nom = nom;
    this.formation = formation;
  }

  public Long getId() {
    return id;
  }

  public String getNom() {
    return nom;
  }

  public Formation getFormation() {
    return formation;
  }

  public Long getFormationId() {
    return formation.getId();
  }
}
