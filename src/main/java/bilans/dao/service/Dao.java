/*
 * JPA data access for the bilans entities, run in Spring-managed transactions because the class is
 * @Transactional. Queries go through lister, which binds positional parameters in order. Methods
 * named Long use join fetch to load the lazy chain of course, module and formation, so that chain
 * can be read after the transaction ends; Short methods load only the entity's own columns.
 * fillDatabase builds the sample data the tests depend on.
 */
package bilans.dao.service;

import bilans.jpa.entities.*;
import bilans.jpa.entities.Module;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.TypedQuery;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class Dao implements IDao {

  @PersistenceContext
  private EntityManager em;

  private <T> List<T> lister(Class<T> classe, String jpql, Object... parametres) {
    TypedQuery<T> requete = em.createQuery(jpql, classe);
    for (int i = 0; i < parametres.length; i++) {
      // JPQL positional parameters start at 1, so parametres[0] binds ?1.
      requete.setParameter(i + 1, parametres[i]);
    }
    return requete.getResultList();
  }

  @Override
  public void cleanDatabase() {
    // Rows are deleted before the rows they reference (Bilan, then Cours, then Module, then
    // Formation), so no foreign key blocks a delete.
    for (String entite : List.of("Bilan", "Cours", "Module", "Utilisateur", "Formation")) {
      em.createQuery("delete from " + entite).executeUpdate();
    }
  }

  @Override
  public void fillDatabase() {
    // Builds two formations. Each has one student and one teacher whose login equals their
    // password, two modules and four courses. Only the student's Module0-Cours0 gets a bilan, with
    // note 7.
    for (int f = 0; f < 2; f++) {
      String nom = "Form" + f;
      Formation formation = new Formation(nom);
      // Each entity is persisted before its id is read, so the generated id is already assigned.
      em.persist(formation);
      Utilisateur etudiant = new Utilisateur(nom + "-Etudiant", nom + "-Etudiant", Role.ETUDIANT, formation.getId());
      em.persist(etudiant);
      em.persist(new Utilisateur(nom + "-Enseignant", nom + "-Enseignant", Role.ENSEIGNANT, formation.getId()));
      for (int m = 0; m < 2; m++) {
        Module module = new Module(nom + "-Module" + m, formation);
        em.persist(module);
        for (int c = 0; c < 2; c++) {
          Cours cours = new Cours(module.getNom() + "-Cours" + c, module);
          em.persist(cours);
          if (m + c == 0) {
            em.persist(new Bilan(7, "Concret", "Rapide", etudiant.getId(), cours));
          }
        }
      }
    }
  }

  @Override
  public Utilisateur getShortUtilisateurByCredentials(String login, String password) {
    return lister(Utilisateur.class, "select u from Utilisateur u where u.login = ?1 and u.password = ?2", login, password)
            .stream().findFirst().orElse(null);
  }

  @Override
  public List<Bilan> getShortBilansByEtudiantId(Long etudiantId) {
    return lister(Bilan.class, "select b from Bilan b where b.etudiantId = ?1", etudiantId);
  }

  @Override
  public Bilan getLongBilanById(Long id) {
    return lister(Bilan.class, "select b from Bilan b join fetch b.cours c join fetch c.module m join fetch m.formation where b.id = ?1", id).get(0);
  }

  @Override
  public Cours getLongCoursById(Long id) {
    return lister(Cours.class, "select c from Cours c join fetch c.module m join fetch m.formation where c.id = ?1", id).get(0);
  }

  @Override
  public Module getLongModuleById(Long id) {
    return lister(Module.class, "select m from Module m join fetch m.formation where m.id = ?1", id).get(0);
  }

  @Override
  public Formation getLongFormationById(Long id) {
    return em.find(Formation.class, id);
  }

  @Override
  public List<Cours> getShortCoursByFormationId(Long formationId) {
    return lister(Cours.class, "select c from Cours c where c.module.formation.id = ?1 order by c.id", formationId);
  }

  @Override
  public Bilan saveBilan(Bilan bilan) {
    // merge inserts when the id is null and updates otherwise; the returned managed copy carries
    // the generated id.
    return em.merge(bilan);
  }

  @Override
  public void deleteBilanById(Long id) {
    em.remove(em.find(Bilan.class, id));
  }
}
