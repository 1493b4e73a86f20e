/*
 * Interpreter engine behaviour: while loops reading lines, return, break and continue escaping to
 * the right level, if-else, block scopes, attribute chains, merging of consecutive comments,
 * merging and intersecting map values, error and warning logging, and XML reads. op builds each
 * operation through init with its children, lit binds a constant under a fresh symbol name and
 * reads it back with GetOperation, and jump throws the engine's control exception. Most tests run
 * through Script with a fresh AustinContext and inspect the symbol table afterwards.
 */
package austin.interpreter.operation;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.engine.ReturnBreakContinueException;
import austin.interpreter.engine.Script;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptStats;
import austin.util.AustinNode;
import austin.util.XMLUtils;

import java.io.BufferedReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class ScriptTest
{
    /** Builds an operation through init, as the program does. */
    static IOperation op(COperation iop, IOperation... children)
    {
        iop.init(new ArrayList(Arrays.asList(children)));
        return iop;
    }

    /** Binds a value under a fresh name and reads it back with a GetOperation. */
    static IOperation lit(HashMap symbols, Object value)
    {
        // Each put grows the map, so successive calls give $lit0, $lit1 and so on; keys added by
        // the test itself only shift the numbering.
        String sName = "$lit" + symbols.size();
        symbols.put(sName, value);
        return new GetOperation(sName);
    }

    static IOperation jump(final int iType)
    {
        return new COperation() {
            // Throws the same exception the engine uses for break and continue, with the given
            // jump type.
            protected Object _invoke(HashMap input) { throw new ReturnBreakContinueException(iType, null); }
        };
    }

    @Test
    public void whileCountsLinesAndReturnEndsTheRun()
    {
        HashMap sym = new HashMap();
        sym.put("in", new BufferedReader(new StringReader("a\nb\nc\n")));
        // The read counter starts at 0 and must end at 1 after a single line.
        sym.put(ScriptContextEnum.IN_READ_ENUM.db, new Long(0));
        IOperation next = op(new NextLineOperation(), new GetOperation("in"));
        // SetAttr stores the line just read in row.line and yields it, so the loop condition tests
        // that same line.
        IOperation keep = new SetAttrOperation(new GetOperation("row"), lit(sym, "line"), next);
        IOperation cond = op(new IsStringSingleByteOperation(), keep);
        IOperation body = new ReturnOperation(new GetAttrOperation(new GetOperation("row"), lit(sym, "line")));
        // The body returns row.line, so the run ends after the first line: the result is "a", the
        // row number is 1 and the read counter is 1.
        Object ret = new Script(new WhileOperation(cond, body)).run(new AustinContext(1), sym);
        assertEquals("a", ret);
        assertEquals(new Integer(1), sym.get(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db));
        assertEquals(new Long(1), sym.get(ScriptContextEnum.IN_READ_ENUM.db));
    }

    @Test
    public void breakAndContinueStayInTheirLoop()
    {
        HashMap sym = new HashMap();
        sym.put("in", new BufferedReader(new StringReader("a\nb\nc\n")));
        // This one condition is reused by both loops below.
        IOperation cond = op(new IsStringSingleByteOperation(), op(new NextLineOperation(), new GetOperation("in")));
        new Script(new WhileOperation(cond, jump(ReturnBreakContinueException.CONTINUE))).run(new AustinContext(1), sym);
        // Three lines plus the final read that finds the end of the input make 4 calls; the break
        // loop then reads once more and stops, so the row number goes on to 5 rather than
        // restarting for the new reader.
        assertEquals(new Integer(4), sym.get(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db));
        sym.put("in", new BufferedReader(new StringReader("a\nb\nc\n")));
        new Script(new WhileOperation(cond, jump(ReturnBreakContinueException.BREAK))).run(new AustinContext(1), sym);
        assertEquals(new Integer(5), sym.get(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db));
    }

    @Test
    public void returnInsideIfElseLeavesTheSequence()
    {
        HashMap sym = new HashMap();
        SequenceOperation seq = new SequenceOperation();
        // "x" sends control to the then branch, which returns "yes"; the SetAttr after it never
        // runs, so reached stays unbound.
        seq.add(new IfElseOperation(op(new IsStringSingleByteOperation(), lit(sym, "x")),
            new ReturnOperation(lit(sym, "yes")), new ReturnOperation(lit(sym, "no"))));
        seq.add(new SetAttrOperation(new GetOperation("reached"), lit(sym, "k"), lit(sym, "v")));
        assertEquals("yes", new Script(seq).run(new AustinContext(1), sym));
        assertNull(sym.get("reached"));
    }

    @Test
    public void blockScopesCloseWithTheirOperation()
    {
        HashMap sym = new HashMap();
        sym.put("outer", new HashMap());
        IOperation isTrue = op(new IsStringSingleByteOperation(), lit(sym, "x"));
        SequenceOperation then = new SequenceOperation();
        then.add(new SetAttrOperation(new GetOperation("inner"), lit(sym, "a"), lit(sym, "1")));
        then.add(new SetAttrOperation(new GetOperation("outer"), lit(sym, "a"), new GetAttrOperation(new GetOperation("inner"), lit(sym, "a"))));
        // Invoked directly without Script: inner, created inside the then block, is removed when
        // the block closes, the value copied into outer survives, and no stack frames remain.
        new IfElseOperation(isTrue, then).invoke(sym);
        assertFalse(sym.containsKey("inner"));
        assertEquals("1", ((HashMap) sym.get("outer")).get("a"));
        assertEquals(0, ((ArrayList) sym.get(COperation.STACK_FRAMES)).size());
    }

    @Test
    public void setAttrBuildsTheMapsOfAChain()
    {
        HashMap sym = new HashMap();
        IOperation ab = new GetAttrOperation(new GetOperation("a"), lit(sym, "b"));
        // Setting a.b.c creates the maps for a and a.b along the way and returns the value set;
        // reading through an unbound name gives null.
        assertEquals("v", new SetAttrOperation(ab, lit(sym, "c"), lit(sym, "v")).invoke(sym));
        assertEquals("v", new GetAttrOperation(ab, lit(sym, "c")).invoke(sym));
        assertNull(new GetAttrOperation(new GetOperation("none"), lit(sym, "c")).invoke(sym));
    }

    @Test
    public void sequenceMergesConsecutiveComments()
    {
        SequenceOperation seq = new SequenceOperation();
        CommentOperation c1 = new CommentOperation("// one");
        // The arguments are line, begin offset and end offset; the merged comment keeps c1's
        // begin, 0, and takes c2's line, 2, and end, 13.
        c1.setOffset(1, 0, 6);
        CommentOperation c2 = new CommentOperation("// two");
        c2.setOffset(2, 7, 13);
        seq.add(c1);
        seq.add(c2);
        assertEquals("// one\n// two", c1.getComment());
        assertEquals(2, c1.getLine());
        assertEquals(0, c1.getBeginOffset());
        assertEquals(13, c1.getEndOffset());
        // A sequence that holds only comments evaluates to null.
        assertNull(seq.invoke(new HashMap()));
    }

    @Test
    public void mergeAndIntersectValues()
    {
        HashMap sym = new HashMap();
        HashMap m1 = new HashMap(); m1.put("0", "a"); m1.put("1", "b");
        HashMap m2 = new HashMap(); m2.put("0", "b"); m2.put("1", "c");
        // Merging yields the union of the values, a, b and c; intersecting keeps only b, stored
        // under key "0".
        HashMap merged = (HashMap) op(new MergeValuesOperation(), lit(sym, m1), lit(sym, m2)).invoke(sym);
        assertEquals(new HashSet(Arrays.asList("a", "b", "c")), new HashSet(merged.values()));
        HashMap common = (HashMap) op(new IntersectValuesOperation(), lit(sym, m1), lit(sym, m2)).invoke(sym);
        assertEquals(1, common.size());
        assertEquals("b", common.get("0"));
    }

    @Test
    public void logErrorAndWarningNameTheRow()
    {
        HashMap sym = new HashMap();
        StringWriter err = new StringWriter(), wrn = new StringWriter(), lines = new StringWriter();
        ScriptStats ss = new ScriptStats();
        sym.put(ScriptContextEnum.CTX_ENUM.db, new AustinContext(1));
        sym.put(ScriptContextEnum.ERR_ENUM.db, err);
        sym.put(ScriptContextEnum.WRN_ENUM.db, wrn);
        sym.put(ScriptContextEnum.ERR_LINES_ENUM.db, lines);
        sym.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, ss);
        sym.put(ScriptContextEnum.LINE_ENUM.db, "x,y");
        // No row number is bound yet, so the first message has no "(row …)" part.
        op(new LogErrorOperation(), lit(sym, "item1"), lit(sym, "bad")).invoke(sym);
        assertEquals("item1: bad\n", err.toString());
        sym.put(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, new Integer(7));
        op(new LogErrorOperation(), lit(sym, "item2"), lit(sym, "worse")).invoke(sym);
        op(new LogWarningOperation(), lit(sym, "item3"), lit(sym, "odd")).invoke(sym);
        assertEquals("item1: bad\nitem2 (row 7): worse\n", err.toString());
        assertEquals("item3 (row 7): odd\n", wrn.toString());
        // Three log calls wrote two copies of the current line, and the statistics count 2 errors
        // and 1 warning.
        assertEquals("x,y\nx,y\n", lines.toString());
        assertEquals(2, ss.getErrors());
        assertEquals(1, ss.getWarnings());
    }

    @Test
    public void parseXMLNodeReadsUnderTheRoot() throws Exception
    {
        HashMap sym = new HashMap();
        // Paths are read relative to the root element r: "@id" reads an attribute, and a missing
        // node gives an empty string, not null.
        sym.put(ScriptContextEnum.XML_ROOT_ENUM.db, new AustinNode(XMLUtils.read(
            new StringReader("<r><a id='7'><b>text</b></a></r>"), false).getDocumentElement()));
        assertEquals("text", op(new ParseXMLNodeOperation(), lit(sym, "a/b")).invoke(sym));
        assertEquals("7", op(new ParseXMLNodeOperation(), lit(sym, "a/@id")).invoke(sym));
        assertEquals("", op(new ParseXMLNodeOperation(), lit(sym, "a/c")).invoke(sym));
    }
}
