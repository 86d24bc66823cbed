/*
 * Console utility that starts the Spring context, empties and refills the database through the
 * ei4-dao bean, and closes the context before printing the end message.
 */
package ei4.swing.dao;

import bilans.dao.service.IDao;

import ei4.swing.config.AppConfig;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class DaoTest {

  public static void main(String[] params) {
    new DaoTest().run();
  }

  private void run() {
    System.out.println("Travail en cours...");
    try (AnnotationConfigApplicationContext applicationContext = new AnnotationConfigApplicationContext(AppConfig.class)) {
      IDao dao = applicationContext.getBean("ei4-dao", IDao.class);
      dao.cleanDatabase();
      dao.fillDatabase();
    }

    System.out.println("Travail terminé...");

  }
}
