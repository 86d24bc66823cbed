/*
 * Spring configuration that imports the bilans DAO configuration and scans this application's
 * service and dao packages for components.
 */
package ei4.swing.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({bilans.dao.config.AppConfig.class})
@ComponentScan(basePackages = {"ei4.swing.service", "ei4.swing.dao"})
public class AppConfig {

}
