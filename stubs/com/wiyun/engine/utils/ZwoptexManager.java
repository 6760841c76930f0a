// Stand-in for the WiEngine 2D engine (not served by any registry): keeps the frames of each loaded
// sprite sheet, read from its Zwoptex plist, and makes sprites showing them.
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Frame;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class ZwoptexManager {
	private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
	private static final Map<String, Map<String, Frame>> sheets = new ConcurrentHashMap<String, Map<String, Frame>>();

	public static void addZwoptex(String name, int plistResId, Texture2D texture) {
		try (InputStream in = Director.getInstance().getContext().getResources().openRawResource(plistResId)) {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// The plist's DTD is not fetched: nothing here goes to the network.
			builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
			Element root = builder.parse(in).getDocumentElement();
			Element frames = value(firstElement(root.getFirstChild()), "frames");
			Map<String, Frame> sheet = new HashMap<String, Frame>();
			Element frame;
			for (Element key = firstElement(frames.getFirstChild()); key != null; key = firstElement(frame.getNextSibling())) {
				frame = firstElement(key.getNextSibling());
				Matcher rect = NUMBER.matcher(value(frame, "frame").getTextContent());
				for (int i = 0; i < 3; i++)
					rect.find();
				float width = Float.parseFloat(rect.group());
				rect.find();
				float height = Float.parseFloat(rect.group());
				boolean rotated = "true".equals(value(frame, "rotated").getTagName());
				sheet.put(key.getTextContent(), new Frame(key.getTextContent(), rotated ? height : width, rotated ? width : height));
			}
			sheets.put(name, sheet);
		} catch (Exception e) {
			throw new IllegalStateException("cannot read sprite sheet " + name, e);
		}
	}

	public static void removeZwoptex(String name) {
		sheets.remove(name);
	}

	/** A sprite showing the named frame of a loaded sheet, or null when no loaded sheet has it. */
	public static Sprite makeSprite(String frameName) {
		for (Map<String, Frame> sheet : sheets.values()) {
			Frame frame = sheet.get(frameName);
			if (frame != null)
				return Sprite.make(frame);
		}
		return null;
	}

	private static Element firstElement(Node node) {
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE)
			node = node.getNextSibling();
		return (Element) node;
	}

	/** The element after the <key> named key in a plist <dict>. */
	private static Element value(Element dict, String key) {
		for (Element e = firstElement(dict.getFirstChild()); e != null; e = firstElement(e.getNextSibling())) {
			if (e.getTagName().equals("key") && e.getTextContent().equals(key))
				return firstElement(e.getNextSibling());
		}
		throw new IllegalStateException("no " + key + " in sprite sheet");
	}
}
