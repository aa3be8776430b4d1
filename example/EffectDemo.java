import com.renvarel.RenvaRel;
import com.zalmero.effects.MultipleEffect;
import com.zalmero.effects.animatedEffects.FadeIn;
import com.zalmero.effects.staticEffects.ShadowFrame;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Opens a window holding a RenvaRel with a few children, then fades it in under shadowed edges.
 */
public class EffectDemo {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			RenvaRel panel = new RenvaRel();
			panel.setPreferredSize(new Dimension(400, 300));
			// Not opaque, so Swing repaints what lies behind the panel under every frame of the fade.
			panel.setOpaque(false);
			panel.add(new JLabel("A RenvaRel with an effect"));
			panel.add(new JTextField("type here", 12));
			panel.add(new JButton("Press"));

			// Children run in the order they are added, so the shadow frame comes first and the
			// fade second.
			MultipleEffect effect = new MultipleEffect();
			effect.addEffect(new ShadowFrame(20));
			effect.addEffect(new FadeIn(3000));
			panel.setEffect(effect);

			JFrame frame = new JFrame("RenvaRel example");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// The content pane is white, so white is what shows through the non-opaque panel while
			// the fade runs.
			frame.getContentPane().setBackground(Color.WHITE);
			frame.add(panel);
			frame.pack();
			frame.setLocationRelativeTo(null);
			frame.setVisible(true);
			// Started only after setEffect: startEffect with no effect set throws
			// NullPointerException.
			panel.startEffect();
		});
	}
}
