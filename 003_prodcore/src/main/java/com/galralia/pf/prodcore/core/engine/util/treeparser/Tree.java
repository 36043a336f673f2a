/*
 * Turns a flat token list into a rule tree with a stack, then numbers node depths and lists nodes
 * root first. makeTree must run before toList, because it sets the root field that toList walks.
 * Each ordinary token becomes a pushed Node, and a type 6 token pops nodes back to the last type 5
 * node and hands them, in order, to the node beneath as its arguments.
 */
package com.galralia.pf.prodcore.core.engine.util.treeparser;

import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import org.slf4j.Logger;

public class Tree {
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    LinkedList<Token> tokens;
    Stack<Node> nodeStack;
    Token lookahead;   
    Node root;
    
      
    public Node makeTree(LinkedList<Token> tokens) {
    	if(tokens.isEmpty()){
    		return null;
    	}
        // Shallow copy, so popping here leaves the caller's list intact.
        this.tokens = (LinkedList<Token>) tokens.clone();
        nodeStack = new Stack<Node>();
        Node tempNode = null;
        while (!this.tokens.isEmpty()) {
            _nextToken();
            if (lookahead == null) {
                // null tokens are skipped
            } else if (lookahead.type == 6) {
            	// closing token: collect the arguments back to the opening node and attach them to its parent
            	LinkedList<Node> tempList = new LinkedList<Node>();
                tempNode = nodeStack.pop();
                while(tempNode.getType()!=5){
                	if (logger.isDebugEnabled()) {
                		logger.debug("JDOE tempNode inside: " + tempNode);
                	}
                	tempList.addFirst(tempNode);
                	tempNode = nodeStack.pop();
                }
                // The type 5 node is dropped and the node beneath becomes the parent; with no type
                // 5 node on the stack, Stack.pop throws EmptyStackException.
                root = nodeStack.pop();
                for(Node child : tempList){
                	child.setParent(root);
                }
                root.setArgumentList(tempList);
                nodeStack.push(root);
            } else if (lookahead.type == 8) {
                // separators produce no node
            } else {
            	nodeStack.push(new Node(lookahead.type, lookahead.data));
            }
        }
        root = nodeStack.pop();
        return root;
    }

    /**
     * Post-order: each depth becomes one more than the largest of its own prior value and its
     * children's. From fresh nodes at -1, sum(a,min(b,c)) gives leaves 0, min 1, sum 2; a second
     * run raises every value.
     */
    public void countDepth(Node root){
    	int currentDepth = root.getDepth();
    	if(root.getArgumentList()!=null){
	    	for(Node temp: root.getArgumentList()){
	    		countDepth(temp);
	    		if(currentDepth < temp.getDepth()){
	    			currentDepth = temp.getDepth();
	    		}
	    	}
    	}
    	
        root.setDepth(currentDepth+1);
    }
    
    public List<Node> toList(){
    	List<Node> list = new ArrayList<Node>();
    	this._traversal(this.root, list);
    	return list;
    }
    
    private void _traversal(Node root, List<Node> list){
    	list.add(root);
    	if(root.getArgumentList()!=null){
    		for(Node node: root.getArgumentList()){
    			this._traversal(node, list);
    		}
    	}
    	
    }
    
    private void _nextToken() {
        if (!tokens.isEmpty()) {
            lookahead = tokens.getFirst();
            tokens.pop();
        } else {
            lookahead = null;
        }
    }

}
