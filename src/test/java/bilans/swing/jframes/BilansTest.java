/*
 * Integration tests that start a Spring context from the imported AppConfig and reseed the
 * database before each test. They drive the login and bilans windows by calling their hooks
 * directly, then check labels, trace text and stored bilans through IDao.
 */
package bilans.swing.jframes;

import static org.junit.Assert.*;

import bilans.dao.service.IDao;

import ei4.swing.config.AppConfig;
import ei4.swing.dao.DaoLongEntititiesById;
import ei4.swing.dao.DaoTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class BilansTest {

  private AnnotationConfigApplicationContext contexte;
  private IDao dao;
  private ConnectJFrame connect;
  private BilansJFrame bilans;

  @Before
  public void demarrer() {
    contexte = new AnnotationConfigApplicationContext(AppConfig.class);
    dao = contexte.getBean(IDao.class);
    // Cleaning and then filling gives every test the same two-formation data set.
    dao.cleanDatabase();
    dao.fillDatabase();
    connect = contexte.getBean(ConnectJFrame.class);
    bilans = contexte.getBean(BilansJFrame.class);
  }

  @After
  public void arreter() {
    contexte.close();
  }

  @Test
  public void programmesConsole() throws Exception {
    PrintStream sortie = System.out;
    ByteArrayOutputStream texte = new ByteArrayOutputStream();
    // Captures the console output of both programs in UTF-8; the original stream is restored
    // before the assertions run.
    System.setOut(new PrintStream(texte, true, "UTF-8"));
    DaoTest.main(new String[0]);
    DaoLongEntititiesById.main(new String[0]);
    System.setOut(sortie);
    String lu = texte.toString("UTF-8");
    assertTrue(lu, lu.contains("Travail terminé...") && lu.contains("Exception e1=")
            && lu.contains("cours=Form0-Module0-Cours0\nmodule=Form0-Module0\nformation=Form0\n"));
    // With (?s) the pattern spans line breaks, so the assertion fails if e2=, e3= or e4= appears
    // anywhere in the output.
    assertFalse(lu, lu.matches("(?s).*e[234]=.*"));
  }

  @Test
  public void connexion() {
    // A known login paired with another user's password is not recognised.
    connect.connect("Form0-Etudiant", "Form0-Enseignant");
    assertEquals("Vous n'avez pas été reconnu", connect.jTextAreaTrace.getText());
    connect.connect("Form1-Enseignant", "Form1-Enseignant");
    assertEquals("Pour l'instant, seuls les étudiants peuvent se connecter à l'application", connect.jTextAreaTrace.getText());
    // The window is made visible first so the test can check that a successful login hides it.
    connect.setVisible(true);
    connect.connect("Form0-Etudiant", "Form0-Etudiant");
    assertTrue(!connect.isVisible() && bilans.isVisible());
  }

  @Test
  public void bilan() {
    connect.connect("Form0-Etudiant", "Form0-Etudiant");
    assertEquals("Form0", bilans.jLabelNomFormation.getText());
    assertEquals("7/10", bilans.jLabelNote.getText());
    // The seeded bilan belongs to Form0-Module0-Cours0; the course at index 3 has no bilan, so the
    // label shows 0/10.
    bilans.jComboBoxCours.setSelectedIndex(3);
    assertEquals("0/10", bilans.jLabelNote.getText());
    bilans.jSpinnerNote.setValue(6);
    bilans.jTextAreaPlus.setText("Clair");
    // setText fires no key event, so the plus hook is called by hand.
    bilans.changePlus();
    bilans.saveBilan();
    // A second save must update the bilan rather than add one, so exactly one bilan matches below.
    bilans.saveBilan();
    Long id = dao.getShortUtilisateurByCredentials("Form0-Etudiant", "Form0-Etudiant").getId();
    assertEquals(1, dao.getShortBilansByEtudiantId(id).stream().filter(b -> b.getNote() == 6 && b.getPlus().equals("Clair")).count());
    bilans.deleteBilan();
    assertEquals("", bilans.jTextAreaPlus.getText());
    // After the deletion only the seeded bilan remains.
    assertEquals(1, dao.getShortBilansByEtudiantId(id).size());
    bilans.disconnect();
    assertTrue(connect.isVisible() && !bilans.isVisible());
  }
}
