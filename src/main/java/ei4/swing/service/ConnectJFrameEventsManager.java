/*
 * Login controller for the connection frame: connect looks the user up by credentials, and only a
 * user with role ETUDIANT is passed to the bilans manager, initialised, and shown while this frame
 * hides. Unknown credentials and other roles get a message in the trace area, and any exception is
 * shown as its stack trace written as JSON.
 */
package ei4.swing.service;

import bilans.dao.service.IDao;
import bilans.jpa.entities.Utilisateur;
import bilans.swing.jframes.ConnectJFrame;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ei4-connect-manager")
public class ConnectJFrameEventsManager extends ConnectJFrame {

  private static final long serialVersionUID = 5801312693449217415L;
  @Autowired
  protected IDao dao;
  @Autowired
  protected BilansJFrameEventsManager bilansJFrameEventsManager;
  private ObjectMapper mappeur;
  
  public ConnectJFrameEventsManager() {
    super();
    this.mappeur = new ObjectMapper();
  }

  protected void connect(String login, String password) {
    // Cleared first so a message from an earlier attempt does not stay visible.
    jTextAreaTrace.setText("");
    Utilisateur utilisateur = null;
    try {
      utilisateur = dao.getShortUtilisateurByCredentials(login, password);
      if (utilisateur == null) {
        jTextAreaTrace.setText("Vous n'avez pas été reconnu");
        return;
      }
      switch (utilisateur.getRole()) {
        case ETUDIANT:
          bilansJFrameEventsManager.setEtudiant(utilisateur);
          // init must come after setEtudiant because it reads the student's login and formation.
          bilansJFrameEventsManager.init();
          setVisible(false);
          bilansJFrameEventsManager.setVisible(true);
          break;
        default:
          jTextAreaTrace.setText("Pour l'instant, seuls les étudiants peuvent se connecter à l'application");
          break;
      }
    } catch (Exception e) {
      showException(e);
    }
  }
  
  private void showException(Exception e) {
    try {
      jTextAreaTrace.setText("Exception : " + this.mappeur.writeValueAsString(e.getStackTrace()));
    } catch (JsonProcessingException ex) {
      // If the stack trace cannot be written as JSON, the error goes to the logger instead of the
      // trace area.
      Logger.getLogger(ConnectJFrameEventsManager.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

}
