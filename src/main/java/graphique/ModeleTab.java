/*
 * Table model whose cells all refuse editing, so tables using it are read-only through the UI.
 */
package graphique;

import javax.swing.table.DefaultTableModel;

public class ModeleTab extends DefaultTableModel{
  @Override
  public boolean isCellEditable (int iRowIndex, int iColumnIndex){
    return false;
  }
}
