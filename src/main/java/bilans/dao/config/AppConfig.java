/*
 * Spring configuration that wires JPA, with Hibernate as the provider, to an H2 database file
 * named bilans in the user's home directory. It also enables annotation-driven transactions
 * through a JPA transaction manager bound to the same entity manager factory.
 */
package bilans.dao.config;

import jakarta.persistence.EntityManagerFactory;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableTransactionManagement
public class AppConfig {

  @Bean
  public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
    LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
    // DriverManagerDataSource opens a new JDBC connection on each request and keeps no pool.
    factory.setDataSource(new DriverManagerDataSource("jdbc:h2:~/bilans", "sa", ""));
    factory.setPackagesToScan("bilans.jpa.entities");
    HibernateJpaVendorAdapter adapter = new HibernateJpaVendorAdapter();
    // At startup Hibernate creates or updates the tables to match the entity classes found in the
    // scanned package.
    adapter.setGenerateDdl(true);
    factory.setJpaVendorAdapter(adapter);
    return factory;
  }

  @Bean
  public JpaTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
    return new JpaTransactionManager(entityManagerFactory);
  }
}
