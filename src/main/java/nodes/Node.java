/*
 * Declares the empty type nodes.Node, which has no members.
 */
package nodes;

public class Node {
}
