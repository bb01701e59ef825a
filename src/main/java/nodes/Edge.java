/*
 * Declares the empty type nodes.Edge, which has no members.
 */
package nodes;

public class Edge {
}
