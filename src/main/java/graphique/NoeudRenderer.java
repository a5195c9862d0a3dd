/*
 * Styles tree nodes according to their label text. The default renderer label is built first.
 * Three fixed room names then get their own colour and a bold 16-point font. Labels containing SC,
 * SA or GV get that family's colour, with an alpha and font size chosen by label length. The three
 * code checks are separate if chains run in the order SC, SA, GV, so a label matching several
 * keeps the last match's styling, and a matching code check replaces any room-name styling.
 */
package graphique;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class NoeudRenderer extends DefaultTreeCellRenderer{

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		
		// The superclass sets the text, icon and selection colours on this renderer, and the lines
		// below override only what they change.
		JComponent c = (JComponent) super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
		// Every node, selected or not, starts with the selection text colour.
		c.setForeground(getTextSelectionColor());
		// This is set on each call, so unselected nodes are painted on this light grey-blue.
		setBackgroundNonSelectionColor(new Color(220,220,225));
		// Names are compared ignoring case, but the accented letters must match exactly.
		if(value.toString().equalsIgnoreCase("Salle de cablâge"))
			{c.setOpaque(false);
			
			Color clr = new Color(5,85,141);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,16));
			}
		else if(value.toString().equalsIgnoreCase("Gros volume"))
			{c.setOpaque(false);
		
			Color clr = new Color(66, 28,0);
			c.setForeground(clr);
		
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,16));}
		else if(value.toString().equalsIgnoreCase("Salle atec"))
		{c.setOpaque(false);

		// The fourth argument is alpha, so this room name is drawn partly transparent, in the same
		// colour as the SA family at alpha 180.
		Color clr = new Color(68, 0,116,180);
		c.setForeground(clr);

		c.setFont(new Font("Boboni Ornaments", Font.BOLD,16));}
				
		// The label length gives the node's level; deeper levels are drawn more transparent
		if((value.toString().contains("SC")) && (value.toString().length() == 5))
		{	c.setOpaque(false);
			Color clr = new Color(5,85,141,240);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,15));
			
		}
		else if((value.toString().contains("SC")) && (value.toString().length() == 8))
		{	c.setOpaque(false);
			Color clr = new Color(5,85,141,210);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));	
		}
		else if((value.toString().contains("SC")) && (value.toString().length() == 11))
		{c.setOpaque(false);

		Color clr = new Color(5,85,141,180);
		c.setForeground(clr);
		c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
				
		}
		else if((value.toString().contains("SC")) && (value.toString().length() == 14))
		{c.setOpaque(false);

		Color clr = new Color(5,85,141,150);
		c.setForeground(clr);
		c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
			
		}
		else if((value.toString().contains("SC")) && (value.toString().length() == 17))
			{c.setOpaque(false);

			Color clr = new Color(5,85,141,120);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
				
			}
		else if((value.toString().contains("SC")) && (leaf))
			{c.setOpaque(false);

			Color clr = new Color(5,85,141,100);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,12));
				
			}
		// This starts a new if rather than an else-if, so a label containing both SC and SA is
		// restyled here with the SA purple.
		if((value.toString().contains("SA")) && (value.toString().length() == 5))
		{	c.setOpaque(false);
			Color clr = new Color(68, 0,116,240);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,15));
			
		}
		else if((value.toString().contains("SA")) && (value.toString().length() == 8))
		{	c.setOpaque(false);
			Color clr = new Color(68, 0,116,210);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
			
		}
		else if((value.toString().contains("SA")) && (value.toString().length() == 11))
		{c.setOpaque(false);

		Color clr = new Color(68, 0,116,180);
		c.setForeground(clr);
		c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
		
		}
		else if((value.toString().contains("SA")) && (value.toString().length() == 14))
		{c.setOpaque(false);

		Color clr = new Color(68, 0,116,150);
		c.setForeground(clr);
		c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
		
		}
		else if((value.toString().contains("SA")) && (value.toString().length() == 17))
			{c.setOpaque(false);

			Color clr = new Color(68, 0,116,120);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
			
			}
		else if((value.toString().contains("SA")) && (leaf))
			{c.setOpaque(false);

			Color clr = new Color(68, 0,116,100);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,12));
			
			}
		// GV follows the same length pattern in brown; because it runs last, it overrides both SC
		// and SA.
		if((value.toString().contains("GV")) && (value.toString().length() == 5))
		{	c.setOpaque(false);
			Color clr = new Color(66, 28,0,240);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,15));
			
		}
		else if((value.toString().contains("GV")) && (value.toString().length() == 8))
		{	c.setOpaque(false);
			Color clr = new Color(66, 28,0,210);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
			
		}
		else if((value.toString().contains("GV")) && (value.toString().length() == 11))
		{c.setOpaque(false);

		Color clr = new Color(66, 28,0,180);
		c.setForeground(clr);
		c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
		
		}
		else if((value.toString().contains("GV")) && (value.toString().length() == 14))
		{c.setOpaque(false);

		Color clr = new Color(66, 28,0,150);
		c.setForeground(clr);
		c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
		
		}
		else if((value.toString().contains("GV")) && (value.toString().length() == 17))
			{c.setOpaque(false);

			Color clr = new Color(66, 28,0,120);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,13));
		
			}
		else if((value.toString().contains("GV")) && (leaf))
			{c.setOpaque(false);

			Color clr = new Color(66, 28,0,100);
			c.setForeground(clr);
			c.setFont(new Font("Boboni Ornaments", Font.BOLD,12));
		
			}
		return c;
	}

	


}
