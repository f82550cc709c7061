/**
 * Stand-in for Luban's top.zibin.luban.CompressionPredicate (Luban is not served): the filter of
 * Luban.Builder.filter; a path for which apply returns false is handed back uncompressed.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
