package edu.belvaren.ncsa.csd.rdf;

import edu.belvaren.ncsa.csd.rdf.gui.VocabularyUtils;
import edu.belvaren.ncsa.csd.rdf.terms.Vocabulary;

import javax.swing.JTree;

public class Editor {
    private JTree tree1;
    private JTree tree2;

    public static class AAA implements Vocabulary{
        
    }
    
    private void createUIComponents() {


          VocabularyUtils vocabularyUtils = new VocabularyUtils();
        try {
            // An IllegalAccessException from reading the vocabulary fields is only printed, and
            // the tree is still created.
            vocabularyUtils.getAllFields(new AAA(),Vocabulary.class);
        } catch (IllegalAccessException e) {
            e.printStackTrace();  
        }

        // vocabulary visualizer

        tree2 = new JTree();
        
    }
}
