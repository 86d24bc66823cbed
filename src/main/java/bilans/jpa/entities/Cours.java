/*
 * JPA entity for a course that belongs to one module through a lazily loaded many-to-one link;
 * getModuleId reads the id through that link.
 */
package bilans.jpa.entities;

import jakarta.persistence.*;

@Entity
public class Cours {

  @Id
  @GeneratedValue
  private Long id;
  private String nom;
  @ManyToOne(fetch = FetchType.LAZY)
  private Module module;

  protected Cours() {
  }

  public Cours(String nom, Module module) {
    this.nom = nom;
    this.module = module;
  }

  public Long getId() {
    return id;
  }

  public String getNom() {
    return nom;
  }

  public Module getModule() {
    return module;
  }

  public Long getModuleId() {
    return module.getId();
  }
}
