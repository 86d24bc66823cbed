/*
 * Abstract Swing login window that reads a login and a password and passes them to the abstract
 * connect hook. The hook reports its result in the trace area.
 */
package bilans.swing.jframes;

import java.awt.GridLayout;

import javax.swing.*;

public abstract class ConnectJFrame extends JFrame {

  protected JTextArea jTextAreaTrace = new JTextArea();

  public ConnectJFrame() {
    super("Connexion");
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    setLayout(new GridLayout(0, 2));
    jTextAreaTrace.setLineWrap(true);
    JTextField jTextFieldLogin = new JTextField();
    JPasswordField jPasswordField = new JPasswordField();
    JButton jButtonConnect = new JButton("Se connecter");
    // getPassword returns a char array, which is turned into a String before the hook is called.
    jButtonConnect.addActionListener(e -> connect(jTextFieldLogin.getText(), new String(jPasswordField.getPassword())));
    add(new JLabel("Login"));
    add(jTextFieldLogin);
    add(new JLabel("Mot de passe"));
    add(jPasswordField);
    // The empty label fills the left cell so the button lands in the right column.
    add(new JLabel());
    add(jButtonConnect);
    add(new JLabel("Trace"));
    add(new JScrollPane(jTextAreaTrace));
    setSize(450, 200);
  }

  protected abstract void connect(String login, String password);
}
