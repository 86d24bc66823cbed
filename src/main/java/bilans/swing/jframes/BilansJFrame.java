package bilans.swing.jframes;

import bilans.jpa.entities.Utilisateur;

import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.*;

public abstract class BilansJFrame extends JFrame {

  protected JLabel jLabelEtudiant = new JLabel();
  protected JLabel jLabelNomFormation = new JLabel();
  protected JLabel jLabelNote = new JLabel();
  protected JComboBox<String> jComboBoxCours = new JComboBox<>();
  protected JSpinner jSpinnerNote = new JSpinner();
  protected JTextArea jTextAreaPlus = new JTextArea();
  protected JTextArea jTextAreaMoins = new JTextArea();
  protected JTextArea jTextAreaTrace = new JTextArea();

  public BilansJFrame() {
    super("Bilans");
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    setLayout(new GridLayout(0, 2));
    jComboBoxCours.addActionListener(e -> changeCours());
    jSpinnerNote.addChangeListener(e -> changeNote());
    jTextAreaPlus.addKeyListener(new KeyAdapter() {
      @Override
      public void keyReleased(KeyEvent e) {
        changePlus();
      }
    });
    jTextAreaMoins.addKeyListener(new KeyAdapter() {
      @Override
      public void keyReleased(KeyEvent e) {
        changeMoins();
      }
    });
    JButton jButtonSave = new JButton("Enregistrer");
    jButtonSave.addActionListener(e -> saveBilan());
    JButton jButtonDelete = new JButton("Supprimer");
    jButtonDelete.addActionListener(e -> deleteBilan());
    JButton jButtonDisconnect = new JButton("Se déconnecter");
    jButtonDisconnect.addActionListener(e -> disconnect());
    add(new JLabel("Etudiant"));
    add(jLabelEtudiant);
    add(new JLabel("Formation"));
    add(jLabelNomFormation);
    add(new JLabel("Cours"));
    add(jComboBoxCours);
    add(new JLabel("Note"));
    add(jSpinnerNote);
    add(new JLabel("Note du bilan"));
    add(jLabelNote);
    add(new JLabel("Plus"));
    add(new JScrollPane(jTextAreaPlus));
    add(new JLabel("Moins"));
    add(new JScrollPane(jTextAreaMoins));
    add(new JLabel("Trace"));
    add(new JScrollPane(jTextAreaTrace));
    add(jButtonSave);
    add(jButtonDelete);
    add(jButtonDisconnect);
    setSize(500, 450);
  }

  public abstract void setEtudiant(Utilisateur etudiant);

  protected abstract void changeCours();

  protected abstract void saveBilan();

  protected abstract void changeNote();

  protected abstract void changePlus();

  protected abstract void changeMoins();

  protected abstract void disconnect();

  protected abstract void deleteBilan();
}
