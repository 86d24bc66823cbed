/*
 * Abstract Swing window for viewing and editing a student's bilans. The constructor lays out
 * labelled controls in two columns. It sends each user action to an abstract hook: course
 * selection, note changes, key releases in the plus and minus areas, and the three buttons.
 * Subclasses supply the behaviour and fill the protected components.
 */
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
    // With zero rows, GridLayout adds as many rows as the two columns need.
    setLayout(new GridLayout(0, 2));
    jComboBoxCours.addActionListener(e -> changeCours());
    jSpinnerNote.addChangeListener(e -> changeNote());
    relache(jTextAreaPlus, this::changePlus);
    relache(jTextAreaMoins, this::changeMoins);
    // legendes and controles are paired by index, so both arrays must keep the same length and
    // order.
    String[] legendes = {"Etudiant", "Formation", "Cours", "Note", "Note du bilan", "Plus", "Moins", "Trace"};
    JComponent[] controles = {jLabelEtudiant, jLabelNomFormation, jComboBoxCours, jSpinnerNote, jLabelNote,
      new JScrollPane(jTextAreaPlus), new JScrollPane(jTextAreaMoins), new JScrollPane(jTextAreaTrace)};
    for (int i = 0; i < legendes.length; i++) {
      add(new JLabel(legendes[i]));
      add(controles[i]);
    }
    bouton("Enregistrer", this::saveBilan);
    bouton("Supprimer", this::deleteBilan);
    bouton("Se déconnecter", this::disconnect);
    setSize(500, 450);
  }

  private void relache(JTextArea jTextArea, Runnable action) {
    // keyReleased fires after the key has changed the text, so the hook sees the new content;
    // setText called from code fires no key event.
    jTextArea.addKeyListener(new KeyAdapter() {
      @Override
      public void keyReleased(KeyEvent e) {
        action.run();
      }
    });
  }

  private void bouton(String texte, Runnable action) {
    JButton jButton = new JButton(texte);
    jButton.addActionListener(e -> action.run());
    add(jButton);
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
