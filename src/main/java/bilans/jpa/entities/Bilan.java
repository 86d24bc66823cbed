package bilans.jpa.entities;

import jakarta.persistence.*;

@Entity
public class Bilan {

  @Id
  @GeneratedValue
  private Long id;
  private int note;
  private String plus;
  private String moins;
  private Long etudiantId;
  @ManyToOne(fetch = FetchType.LAZY)
  private Cours cours;

  protected Bilan() {
  }

  public Bilan(int note, String plus, String moins, Long etudiantId, Cours cours) {
    this.note = note;
    this.plus = plus;
    this.moins = moins;
    this.etudiantId = etudiantId;
    this.cours = cours;
  }

  public Long getId() {
    return id;
  }

  public Cours getCours() {
    return cours;
  }

  public Long getCoursId() {
    return cours.getId();
  }
}
