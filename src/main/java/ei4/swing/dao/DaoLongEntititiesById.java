/*
 * Console check of short versus long entity loading: it empties and refills the database through
 * the ei4-dao bean, logs in the seeded Form0-Etudiant user and takes that student's first short
 * bilan. It then prints course, module and formation names reached from the short bilan and from
 * the long bilan, course, module and formation loaded by id. Each print block has its own try, so
 * a failure while following a relation is printed and the next block still runs. The context is
 * closed by try-with-resources when run ends.
 */
package ei4.swing.dao;

import bilans.dao.service.IDao;
import bilans.jpa.entities.Bilan;
import bilans.jpa.entities.Cours;
import bilans.jpa.entities.Formation;
import bilans.jpa.entities.Module;
import bilans.jpa.entities.Utilisateur;

import com.fasterxml.jackson.core.JsonProcessingException;

import ei4.swing.config.AppConfig;

import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class DaoLongEntititiesById {

  public static void main(String[] params) throws JsonProcessingException {
    new DaoLongEntititiesById().run();
  }

  private void run() throws JsonProcessingException {
    try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(AppConfig.class)) {
      IDao dao = ctx.getBean("ei4-dao", IDao.class);
      dao.cleanDatabase();
      dao.fillDatabase();
      // Relies on fillDatabase having created a user whose login and password are both
      // Form0-Etudiant; a null result would fail on getId below.
      Utilisateur etudiant = dao.getShortUtilisateurByCredentials("Form0-Etudiant", "Form0-Etudiant");

      List<Bilan> shortBilans = dao.getShortBilansByEtudiantId(etudiant.getId());

      // get(0) needs at least one bilan for this student; an empty list throws outside any inner
      // try and ends the run.
      Bilan shortBilan = shortBilans.get(0);

      System.out.println("Version courte d'un bilan ------------------------------------------------");

      // Any exception while reading the course of the short bilan is printed, not rethrown, so the
      // long versions are still tried.
      try {
        System.out.println("cours=" + shortBilan.getCours().getNom());
      } catch (Exception e1) {
        System.out.println(String.format("Exception e1=%s", e1.getMessage()));
      }

      System.out.println("Version longue d'un bilan ------------------------------------------------");

      Bilan longBilan = dao.getLongBilanById(shortBilan.getId());

      try {
        System.out.println("cours=" + longBilan.getCours().getNom());
        System.out.println("module=" + longBilan.getCours().getModule().getNom());
        System.out.println("formation=" + longBilan.getCours().getModule().getFormation().getNom());
      } catch (Exception e2) {
        System.out.println(String.format("Exception e2=%s", e2.getMessage()));
      }

      System.out.println("Version longue d'un cours ------------------------------------------------");

      // Ids are chained from the entity loaded just before: bilan to course id, course to module
      // id, module to formation id.
      Cours longCours = dao.getLongCoursById(shortBilan.getCoursId());

      try {
        System.out.println("cours=" + longCours.getNom());
        System.out.println("module=" + longCours.getModule().getNom());
        System.out.println("formation=" + longCours.getModule().getFormation().getNom());
      } catch (Exception e3) {
        System.out.println(String.format("Exception e3=%s", e3.getMessage()));
      }

      System.out.println("Version longue d'un module ------------------------------------------------");

      Module longModule = dao.getLongModuleById(longCours.getModuleId());

      try {
        System.out.println("module=" + longModule.getNom());
        System.out.println("formation=" + longModule.getFormation().getNom());
      } catch (Exception e3) {
        System.out.println(String.format("Exception e3=%s", e3.getMessage()));
      }

      System.out.println("Version longue d'une formation ------------------------------------------------");

      Formation longFormation = dao.getLongFormationById(longModule.getFormationId());

      try {
        System.out.println("formation=" + longFormation.getNom());
      } catch (Exception e4) {
        System.out.println(String.format("Exception e4=%s", e4.getMessage()));
      }
    }
  }
}
