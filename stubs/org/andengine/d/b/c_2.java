// Stand-in for the engine's TMX loader (TMXLoader): reads a map asset's size and object groups; tiles and tilesets are not read.
package org.andengine.d.b;

import android.content.res.AssetManager;

import org.andengine.d.b.a.a.b_2;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class c_2 {
    private final AssetManager assets;

    public c_2(AssetManager pAssets, org.andengine.opengl.c.e pTextureManager, org.andengine.opengl.c.f pTextureOptions,
            org.andengine.opengl.d.e pVertexBufferObjectManager, d pListener) {
        // The texture manager, texture options, buffer manager and listener are ignored here,
        // whereas AndEngine's TMXLoader uses them to load tilesets and report tile properties.
        assets = pAssets;
    }

    /** loadFromAsset */
    public o a(String pAssetPath) {
        try (InputStream in = assets.open(pAssetPath)) {
            return new o(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
        } catch (IOException | ParserConfigurationException | SAXException | NumberFormatException ex) {
            throw new b_2(ex);
        }
    }

    /** A whole-number attribute; Tiled may write decimals, which are cut. A missing one is 0. */
    static int number(Element pElement, String pName) {
        String value = pElement.getAttribute(pName);
        return value.isEmpty() ? 0 : (int) Float.parseFloat(value);
    }

    /** The child elements with the given name, in file order. */
    static ArrayList<Element> children(Element pParent, String pName) {
        ArrayList<Element> children = new ArrayList<Element>();
        for (Node child = pParent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && child.getNodeName().equals(pName)) children.add((Element) child);
        }
        return children;
    }
}
