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
    System.setOut(new PrintStream(texte, true, "UTF-8"));
    try {
      DaoTest.main(new String[0]);
      DaoLongEntititiesById.main(new String[0]);
    } finally {
      System.setOut(sortie);
    }
    String lu = texte.toString("UTF-8");
    assertTrue(lu, lu.contains("Travail terminé...") && lu.contains("Exception e1="));
    assertTrue(lu, lu.contains("cours=Form0-Module0-Cours0\nmodule=Form0-Module0\nformation=Form0\n"));
    assertFalse(lu, lu.contains("e2=") || lu.contains("e3=") || lu.contains("e4="));
  }

  @Test
  public void connexion() {
    connect.connect("Form0-Etudiant", "Form0-Enseignant");
    assertEquals("Vous n'avez pas été reconnu", connect.jTextAreaTrace.getText());
    connect.connect("Form1-Enseignant", "Form1-Enseignant");
    assertEquals("Pour l'instant, seuls les étudiants peuvent se connecter à l'application", connect.jTextAreaTrace.getText());
    connect.setVisible(true);
    connect.connect("Form0-Etudiant", "Form0-Etudiant");
    assertFalse(connect.isVisible());
    assertTrue(bilans.isVisible());
  }
}
