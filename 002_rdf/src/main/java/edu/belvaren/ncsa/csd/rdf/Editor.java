/*
 * Opens a Swing window with two trees side by side: an empty configuration tree, and a tree with
 * one node for each field that VocabularyUtils reports for Vocabulary, shown as name = value. main
 * builds the frame from createContent, which must call createUIComponents before it builds the
 * split pane, because that call is what sets vocabularyTree.
 */
package edu.belvaren.ncsa.csd.rdf;

import edu.belvaren.ncsa.csd.rdf.gui.VocabularyUtils;
import edu.belvaren.ncsa.csd.rdf.terms.Vocabulary;

import java.util.Map;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class Editor {
    private JTree configurationTree;
    private JTree vocabularyTree;

    public static class VocabularyTerms implements Vocabulary{
        
    }
    
    private void createUIComponents() {


          VocabularyUtils vocabularyUtils = new VocabularyUtils();
        TreeMap<String, String> fields = new TreeMap<String, String>();
        try {
            // On IllegalAccessException the stack trace is printed and fields keeps the empty map
            // created above, so the vocabulary tree shows only its root.
            fields = vocabularyUtils.getAllFields(new VocabularyTerms(),Vocabulary.class);
        } catch (IllegalAccessException e) {
            e.printStackTrace();  
        }

        // vocabulary visualizer

        DefaultMutableTreeNode vocabulary = new DefaultMutableTreeNode("Vocabulary");
        // TreeMap iterates in key order, so the nodes appear sorted by field name.
        for (Map.Entry<String, String> field : fields.entrySet()) {
            vocabulary.add(new DefaultMutableTreeNode(field.getKey() + " = " + field.getValue()));
        }
        vocabularyTree = new JTree(vocabulary);
        
    }

    /**
     * Creates both trees and lays them side by side. Nothing fills configurationTree yet, so it
     * starts empty.
     */
    JSplitPane createContent() {
        createUIComponents();
        configurationTree = new JTree(new DefaultMutableTreeNode("Configuration"));
        return new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(configurationTree), new JScrollPane(vocabularyTree));
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame("Editor");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new Editor().createContent());
        frame.pack();
        frame.setVisible(true);
    }
}
