package viewtypes;

import symboltable.SymbolTable;

/**
 * The row types of a typed list, keyed by item class name: the same table as SymbolTable, under
 * the name the picture grid uses.
 */
public class ViewTypeRegistry extends SymbolTable {
}
