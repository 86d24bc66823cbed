/*
 * Registers the inherited bilans DAO as a Spring bean named ei4-dao.
 */
package ei4.swing.dao;

import org.springframework.stereotype.Component;

@Component("ei4-dao")
public class Dao extends bilans.dao.service.Dao {

  
}
