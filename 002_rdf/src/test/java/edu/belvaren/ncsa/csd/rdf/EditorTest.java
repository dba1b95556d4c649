/*
 * Builds the editor's split pane and checks its two trees: the left tree starts with no children,
 * and the right tree lists the vocabulary constants as name = value.
 */
package edu.belvaren.ncsa.csd.rdf;

import static org.junit.jupiter.api.Assertions.*;

import edu.belvaren.ncsa.csd.rdf.terms.Vocabulary;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.Test;

class EditorTest {
    /**
     * Unwraps the scroll pane's viewport view as a JTree and returns the root of its model.
     */
    static TreeNode root(java.awt.Component scroll) {
        return (TreeNode) ((JTree) ((JScrollPane) scroll).getViewport().getView()).getModel().getRoot();
    }

    @Test
    void showsVocabularyBesideEmptyTree() {
        JSplitPane content = new Editor().createContent();
        assertEquals(0, root(content.getLeftComponent()).getChildCount());
        assertEquals("ROOT_TYPE = " + Vocabulary.ROOT_TYPE, root(content.getRightComponent()).getChildAt(0).toString());
    }
}
