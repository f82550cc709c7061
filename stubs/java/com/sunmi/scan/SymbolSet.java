/**
 * Stand-in for the Sunmi scan library's com.sunmi.scan.SymbolSet (Sunmi ships it as a local jar; it
 * is not served): the codes found by the last ImageScanner.scanImage call.
 */
package com.sunmi.scan;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SymbolSet extends AbstractCollection<Symbol> {

    private final List<Symbol> symbols;

    SymbolSet(List<Symbol> symbols) {
        this.symbols = new ArrayList<>(symbols);
    }

    @Override
    public Iterator<Symbol> iterator() {
        return symbols.iterator();
    }

    @Override
    public int size() {
        return symbols.size();
    }
}
