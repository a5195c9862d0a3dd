/*
 * Paints the cells of a JTable as a styled label: it centres or left-aligns text by column,
 * stripes rows, highlights the selected row and recolours cells from their text. Column 7 gets a
 * colour and bold font for four exact status words. Column 9 swaps its text for a digit computed
 * from how often "aucun document" occurs. Column 2 gets a tinted background whose family depends
 * on a marker in the text and whose opacity depends on the comma count. Later steps override
 * earlier ones, so the order of the blocks decides the final look.
 */
package graphique;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.lang3.StringUtils;

/**
 * One instance serves every cell it is set on. The styles are computed afresh on each call, and
 * only the label's inherited fields keep any state between cells.
 */
public class jTableRender extends DefaultTableCellRenderer {


    /**
     * Swing calls this for each visible cell on every repaint. It must return quickly and give the
     * same look for the same inputs, since it is run again whenever a cell is redrawn.
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // DefaultTableCellRenderer hands back one shared JLabel for every cell, and its colour
        // setters keep the last colours set. They are cleared first, so that the call below
        // resets the colours and font to the table's defaults. Every change made below must
        // therefore be made again on each call, or it carries over to the next cell painted.
        // Alignment is not reset, so a column outside 0 to 9 would keep the alignment of the last
        // cell drawn.
        setForeground(null);
        setBackground(null);
        // The superclass sets the label text from value (empty for null) and applies the table's
        // selection colours when isSelected is true. The colour blocks below then overwrite those
        // colours.
        Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // aligns text in cells
        if (column == 0 || column == 1 || column == 2 || column == 4 || column == 5 || column == 6 || column == 7 || column == 3 || column == 9) {
            ((JLabel) component).setHorizontalAlignment(SwingConstants.CENTER);
        } else if (column == 8) {
            ((JLabel) component).setHorizontalAlignment(SwingConstants.LEFT);
        }
        // Separator counted in column 2 to tell how many entries a cell lists.
        String   virgule = ",";
        // Only this model lookup is tested for null; the label text used everywhere below comes
        // from value, set in the superclass call.
        Object o = table.getValueAt(row, column);


        // For a null cell all styling is skipped, so the cell keeps the plain table colours
        // restored above and gets no stripe or selection tint from this method.
        if (o != null && component instanceof JLabel) {
            JLabel label = (JLabel) component;

            // Default style for every non-null cell. If this font family is missing, AWT draws
            // with a fallback font of the same size and style.
            component.setFont(new Font("Boboni Ornaments", Font.PLAIN, 12));
            component.setForeground(new Color(65, 100, 144));

            // Colors cells depending on text
            if (label.getText().equals("fonctionnel") && column == 7) {
                Color clr = new Color(21, 134, 14,130);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (label.getText().equals("inopérant") && column == 7) {
                Color clr = new Color(153, 0, 17);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (label.getText().equals("valide") && column == 7) {
                Color clr = new Color(8, 87, 0);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (label.getText().equals("indéfini") && column == 7) {
                Color clr = new Color(111, 103, 88,193);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else {
                // Every other cell, in any column, ends up with this dark foreground.
                component.setForeground(new Color(22, 35, 51));
            }
            // column 9: replaces the text by the number of documents present
            if (label.getText().isEmpty() && column==9){
                label.setText("");
                Color clr = new Color(75, 75, 75);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.ITALIC, 12));
            } else if (StringUtils.countMatches(label.getText(), "aucun document")==2 && column==9){
                label.setText("1");
                Color clr = new Color(75, 75, 75);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.ITALIC, 12));
            }else if (StringUtils.countMatches(label.getText(), "aucun document")==1 && column==9){
                label.setText("2");
                Color clr = new Color(75, 75, 75);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.ITALIC, 12));
            } else if (StringUtils.countMatches(label.getText(), "aucun document")==0 && column==9){
                label.setText("3");
                Color clr = new Color(75, 75, 75);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.ITALIC, 12));
            } else if (StringUtils.countMatches(label.getText(), "aucun document")==3 && column==9){
                label.setText("");
                Color clr = new Color(75, 75, 75);
                component.setForeground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.ITALIC, 12));
            }
            // alternating row colors
            if((row & 1) == 0){
                Color clr = new Color(239, 239, 239);
                component.setBackground(clr);
            } else{
                Color clr = new Color(220, 220, 225);
                component.setBackground(clr);
            }
            // colors the selected line
            if(isSelected){
                Color clr = new Color(182, 195, 211);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 13));
            }

            // column 2: background shade depends on the number of comma-separated entries
            if (StringUtils.countMatches(label.getText(), virgule)==7 && label.getText().contains("GV") && column==2){
                Color clr = new Color(66,28,0,65);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==6 && label.getText().contains("GV") && column==2){
                Color clr = new Color(66,28,0,70);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==5 && label.getText().contains("GV") && column==2){
                Color clr = new Color(66,28,0,80);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==4 && label.getText().contains("GV") && column==2){
                Color clr = new Color(66,28,0,90);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==3 && label.getText().contains("GV") && column==2){
                Color clr = new Color(66,28,0,110);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==2 && label.getText().contains("GV") && column==2){
                Color clr = new Color(66,28,0,130);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }
            else if (StringUtils.countMatches(label.getText(), virgule)==1 && label.getText().contains("GV") && column==2){
                Color clr = new Color(66,28,0,160);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }
            else if (StringUtils.countMatches(label.getText(), virgule)==0 && label.getText().contains("Gros volume") && column==2){
                Color clr = new Color(66,28,0,190);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }

            // A separate if chain, so a text that holds both "GV" and "SA" takes this purple. The
            // blue chain below takes precedence again when its markers are present too.
            if (StringUtils.countMatches(label.getText(), virgule)==7 && label.getText().contains("SA") && column==2){
                Color clr = new Color(68,0,116,70);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==6 && label.getText().contains("SA") && column==2){
                Color clr = new Color(68,0,116,80);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==5 && label.getText().contains("SA") && column==2){
                Color clr = new Color(68,0,116,100);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==4 && label.getText().contains("SA") && column==2){
                Color clr = new Color(68,0,116,120);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==3 && label.getText().contains("SA") && column==2){
                Color clr = new Color(68,0,116,140);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==2 && label.getText().contains("SA") && column==2){
                Color clr = new Color(68,0,116,160);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==1 && label.getText().contains("SA") && column==2){
                Color clr = new Color(68,0,116,180);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==0 && label.getText().contains("Salle ATEC") && column==2){
                Color clr = new Color(68,0,116,200);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }
            // Same comma-to-alpha scale as the purple family, in blue. It runs last, so it decides
            // the background whenever its condition holds.
            if (StringUtils.countMatches(label.getText(), virgule)==7 && label.getText().contains("SC") && column==2){
                Color clr = new Color(5,85,140,70);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==6 && label.getText().contains("SC") && column==2){
                Color clr = new Color(5,85,140,80);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            } else if (StringUtils.countMatches(label.getText(), virgule)==5 && label.getText().contains("SC") && column==2){
                Color clr = new Color(5,85,140,100);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==4 && label.getText().contains("SC") && column==2){
                Color clr = new Color(5,85,140,120);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==3 && label.getText().contains("SC") && column==2){
                Color clr = new Color(5,85,140,140);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==2 && label.getText().contains("SC") && column==2){
                Color clr = new Color(5,85,140,160);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==1 && label.getText().contains("SC") && column==2){
                Color clr = new Color(5,85,140,180);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }else if (StringUtils.countMatches(label.getText(), virgule)==0 && label.getText().contains("Salle de cablâge") && column==2){
                Color clr = new Color(5,85,140,200);
                component.setBackground(clr);
                component.setFont(new Font("Boboni Ornaments", Font.BOLD, 12));
            }
        }
        // The shared label is returned with all the changes above. JTable paints it at once and
        // then hands the same object to the next cell.
        return component;
    }

}
