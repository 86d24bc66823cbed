/*
 * Starts the Spring context from AppConfig, fetches the connection and bilans frame beans by name,
 * and queues their visibility changes so the connection frame is shown and the bilans frame stays
 * hidden. The context is never closed here, so its beans stay alive while the frames are in use.
 */
package ei4.swing.boot;

import ei4.swing.config.AppConfig;
import ei4.swing.service.BilansJFrameEventsManager;
import ei4.swing.service.ConnectJFrameEventsManager;

import java.awt.EventQueue;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Boot {

  public static void main(String[] args) {

    AnnotationConfigApplicationContext applicationContext = new AnnotationConfigApplicationContext(AppConfig.class);

    // Démarrage de l'IHM Swing
    ConnectJFrameEventsManager connectJFrameEventsManager 
            = applicationContext.getBean("ei4-connect-manager", ConnectJFrameEventsManager.class);
    // Visibility is changed through invokeLater so the frames are touched on the Swing event
    // dispatch thread, not the main thread.
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        connectJFrameEventsManager.setVisible(true);
      }
    });

    BilansJFrameEventsManager etudiantJFrameEventsManager 
            = applicationContext.getBean("ei4-bilans-manager", BilansJFrameEventsManager.class);
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        etudiantJFrameEventsManager.setVisible(false);
      }
    });

  }

}
