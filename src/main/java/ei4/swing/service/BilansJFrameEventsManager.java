package ei4.swing.service;

import bilans.dao.service.IDao;
import bilans.jpa.entities.Utilisateur;
import bilans.swing.jframes.BilansJFrame;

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
  private DefaultComboBoxModel<String> modelCours = new DefaultComboBoxModel<String>();
  SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(0, 0, 10, 1);

  @Override
  public void setEtudiant(Utilisateur etudiant) {
    this.etudiant = etudiant;
  }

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
  }

  protected void changeCours() {
  }

  protected void saveBilan() {
  }

  protected void changeNote() {
  }

  protected void changePlus() {
  }

  protected void changeMoins() {
  }

  protected void disconnect() {
  }

  protected void deleteBilan() {
  }

}
