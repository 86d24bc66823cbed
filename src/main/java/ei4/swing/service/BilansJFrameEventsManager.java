/*
 * Swing controller for one student's bilans, all sharing the etudiant, listeCours and bilan
 * fields. setEtudiant then init fill the labels and the course combo; changeCours loads the bilan
 * for the selected course or a new one, the change handlers copy widget values into that bilan,
 * and saveBilan or deleteBilan pass it to the DAO.
 */
package ei4.swing.service;

import bilans.dao.service.IDao;
import bilans.jpa.entities.Bilan;
import bilans.jpa.entities.Cours;
import bilans.jpa.entities.Utilisateur;
import bilans.swing.jframes.BilansJFrame;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SpinnerNumberModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ei4-bilans-manager")
public class BilansJFrameEventsManager extends BilansJFrame {

  public BilansJFrameEventsManager() {
    super();
  }

  private static final long serialVersionUID = -6811180219885553926L;
  @Autowired
  protected IDao dao;
  @Autowired
  protected ConnectJFrameEventsManager connectJFrameEventsManager;
  private Utilisateur etudiant;
  private List<Cours> listeCours;
  private Bilan bilan;
  private DefaultComboBoxModel<String> modelCours = new DefaultComboBoxModel<String>();
  /**
   * Note spinner bounded 0 to 10 in steps of 1, starting at 0, matching the /10 label.
   */
  SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(0, 0, 10, 1);

  @Override
  public void setEtudiant(Utilisateur etudiant) {
    this.etudiant = etudiant;
  }

  /**
   * Needs setEtudiant first, since the student is dereferenced below. The combo model is emptied
   * before refilling so combo index i matches listeCours index i.
   */
  public void init() {
    this.jLabelEtudiant.setText("");
    this.jLabelNomFormation.setText("");
    this.jLabelNote.setText("");
    this.modelCours.removeAllElements();
    jComboBoxCours.setModel(modelCours);
    this.jTextAreaPlus.setText("");
    this.jTextAreaMoins.setText("");
    this.jTextAreaTrace.setText("");
    this.jSpinnerNote.setModel(spinnerNumberModel);
    this.jLabelEtudiant.setText(etudiant.getLogin());
    this.jLabelNomFormation.setText(dao.getLongFormationById(etudiant.getFormationId()).getNom());
    this.listeCours = dao.getShortCoursByFormationId(etudiant.getFormationId());
    for (Cours cours : listeCours) {
      this.modelCours.addElement(cours.getNom());
    }
  }

  protected void changeCours() {
    int index = jComboBoxCours.getSelectedIndex();
    // getSelectedIndex is -1 when nothing is selected, for example with an empty combo, and then
    // nothing is loaded.
    if (index < 0) {
      return;
    }
    Cours cours = listeCours.get(index);
    // Searches all the student's bilans for the one whose course id equals the selected course;
    // with no match it uses a new Bilan built from 0, two empty strings, the student id and the
    // course.
    bilan = dao.getShortBilansByEtudiantId(etudiant.getId()).stream()
            .filter(b -> b.getCoursId().equals(cours.getId())).findFirst()
            .orElse(new Bilan(0, "", "", etudiant.getId(), cours));
    jSpinnerNote.setValue(bilan.getNote());
    // Keeps the bilan note and the label in step with the value just put in the spinner.
    changeNote();
    jTextAreaPlus.setText(bilan.getPlus());
    jTextAreaMoins.setText(bilan.getMoins());
  }

  protected void saveBilan() {
    // The returned instance replaces the field, so a later save or delete works on what the DAO
    // returned.
    bilan = dao.saveBilan(bilan);
    jTextAreaTrace.setText("Bilan enregistré");
  }

  protected void changeNote() {
    // The cast holds because the spinner model holds integers; a value of 7 gives note 7 and the
    // label 7/10.
    bilan.setNote((Integer) jSpinnerNote.getValue());
    jLabelNote.setText(bilan.getNote() + "/10");
  }

  protected void changePlus() {
    bilan.setPlus(jTextAreaPlus.getText());
  }

  protected void changeMoins() {
    bilan.setMoins(jTextAreaMoins.getText());
  }

  protected void disconnect() {
    setVisible(false);
    connectJFrameEventsManager.setVisible(true);
  }

  protected void deleteBilan() {
    // A bilan with a null id was never saved, so nothing is deleted; changeCours then reloads the
    // selected course's bilan from the DAO.
    if (bilan.getId() != null) {
      dao.deleteBilanById(bilan.getId());
    }
    changeCours();
    jTextAreaTrace.setText("Bilan supprimé");
  }

}
