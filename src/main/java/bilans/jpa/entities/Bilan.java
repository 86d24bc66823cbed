/*
 * JPA entity for a student's bilan of one course: a note, a plus text and a minus text. The
 * student is kept as a plain id, while the course is a lazily loaded many-to-one link. Reading
 * that link after the transaction ends therefore needs a fetch join, as in Dao.getLongBilanById.
 */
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

  public int getNote() {
    return note;
  }

  public void setNote(int note) {
    this.note = note;
  }

  public String getPlus() {
    return plus;
  }

  public void setPlus(String plus) {
    this.plus = plus;
  }

  public String getMoins() {
    return moins;
  }

  public void setMoins(String moins) {
    this.moins = moins;
  }

  public Cours getCours() {
    return cours;
  }

  public Long getCoursId() {
    return cours.getId();
  }
}
