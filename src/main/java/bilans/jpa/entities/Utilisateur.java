/*
 * JPA entity for a user with a login, a password and a role. The formation is kept as a plain id
 * rather than an association, so the formation is never loaded together with the user.
 */
package bilans.jpa.entities;

import jakarta.persistence.*;

@Entity
public class Utilisateur {

  @Id
  @GeneratedValue
  private Long id;
  private String login;
  private String password;
  private Role role;
  private Long formationId;

  protected Utilisateur() {
  }

  public Utilisateur(String login, String password, Role role, Long formationId) {
    this.login = login;
    this.password = password;
    this.role = role;
    this.formationId = formationId;
  }

  public Long getId() {
    return id;
  }

  public String getLogin() {
    return login;
  }

  public Role getRole() {
    return role;
  }

  public Long getFormationId() {
    return formationId;
  }
}
