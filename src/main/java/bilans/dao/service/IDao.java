/*
 * Contract for the bilans data operations: reset and seed the database, look up a user by
 * credentials, and read, save or delete bilans. Long readers return entities with their course,
 * module and formation loaded; Short readers do not.
 */
package bilans.dao.service;

import bilans.jpa.entities.Bilan;
import bilans.jpa.entities.Cours;
import bilans.jpa.entities.Formation;
import bilans.jpa.entities.Module;
import bilans.jpa.entities.Utilisateur;

import java.util.List;

public interface IDao {

  void cleanDatabase();

  void fillDatabase();

  Utilisateur getShortUtilisateurByCredentials(String login, String password);

  List<Bilan> getShortBilansByEtudiantId(Long etudiantId);

  Bilan getLongBilanById(Long id);

  Cours getLongCoursById(Long id);

  Module getLongModuleById(Long id);

  Formation getLongFormationById(Long id);

  List<Cours> getShortCoursByFormationId(Long formationId);

  Bilan saveBilan(Bilan bilan);

  void deleteBilanById(Long id);
}
