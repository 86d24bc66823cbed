/*
 * User roles; stored by ordinal, so reordering changes saved meanings.
 */
package bilans.jpa.entities;

public enum Role {
  ETUDIANT, ENSEIGNANT
}
