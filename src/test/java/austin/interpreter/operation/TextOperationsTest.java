/*
 * Exercises the interpreter's text operations by building each one with op over lit arguments
 * bound to a fresh symbol map and invoking it against that same map. The tests cover picking
 * fields out of CSV, delimited and fixed-width strings, and parser objects that split successive
 * lines from a reader. They also cover regex matching, date reformatting, character-range checks
 * and writers with per-writer attribute maps. Operations that need a context or the writer
 * registry read them from the symbol map, so those tests store them under the CTX_ENUM or
 * OUTS_ENUM key before invoking anything.
 */
package austin.interpreter.operation;

import static austin.interpreter.operation.ScriptTest.lit;
import static austin.interpreter.operation.ScriptTest.op;
import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.parsing.CSVParser;
import austin.parsing.DelimiterParser;
import austin.parsing.FixedWidthParser;
import austin.util.TmpFileWriter;

import java.io.BufferedReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.regexp.RE;
import org.junit.Test;

public class TextOperationsTest
{
    /**
     * Wraps literal text so the parser operations can read it line by line as they would a file.
     */
    static BufferedReader reader(String s)
    {
        return new BufferedReader(new StringReader(s));
    }

    @Test
    public void parseOperationsPickFields()
    {
        HashMap sym = new HashMap();
        // Field index 1 is zero-based, and the quotes group "b,c" into one field, so its comma
        // does not split it.
        assertEquals("b,c", op(new ParseCSVOperation(), lit(sym, "a,\"b,c\",d"), lit(sym, new Integer(1))).invoke(sym));
        assertEquals("{0=a, 1=b,c, 2=d}", ParseCSVOperation.getCSVs("a,\"b,c\",d").toString());
        // Splitting "a::b" on ":" gives a, an empty field and b, so index 1 yields the empty
        // string rather than null.
        assertEquals("", op(new ParseDelimOperation(), lit(sym, "a::b"), lit(sym, ":"), lit(sym, new Integer(1))).invoke(sym));
        // "a:b" has only fields 0 and 1, so index 2 past the end gives null instead of throwing.
        assertNull(ParseDelimOperation.getField("a:b", ":", 2));
        // With 1 and 4 on "abcdef" the result "bcd" covers positions 1 to 3, the same as
        // substring(1, 4).
        assertEquals("bcd", op(new ParseFixedWidthOperation(), lit(sym, "abcdef"), lit(sym, new Integer(1)), lit(sym, new Integer(4))).invoke(sym));
    }

    @Test
    public void newParsersSplitTheNextLineOfTheirReader() throws Exception
    {
        HashMap sym = new HashMap();
        // The reader holds two CSV records: the first has a doubled quote inside a quoted field
        // and ends with a comma, and the second is a quoted field containing a newline.
        CSVParser csv = (CSVParser) op(new NewCSVParserOperation(), lit(sym, reader("x,\"y\"\"z\",\n\"p\nq\"\n"))).invoke(sym);
        // The doubled quote collapses to one quote, and the trailing comma yields a final empty
        // field.
        assertEquals(Arrays.asList("x", "y\"z", ""), Arrays.asList(csv.splitLine()));
        // The quoted newline stays inside the field, so this one record spans two physical lines.
        assertEquals(Arrays.asList("p\nq"), Arrays.asList(csv.splitLine()));
        assertNull(csv.splitLine());
        // With the two-character delimiter, "a||b||||c" splits into a, b, "", c: two adjacent
        // delimiters enclose exactly one empty field.
        DelimiterParser delim = (DelimiterParser) op(new NewDelimParserOperation(), lit(sym, reader("a||b||||c\n")), lit(sym, "||")).invoke(sym);
        assertEquals(Arrays.asList("a", "b", "", "c"), Arrays.asList(delim.splitLine()));
        FixedWidthParser fixed = (FixedWidthParser) op(new NewFixedWidthParserOperation(), lit(sym, reader("abcdef\nab\n")),
            lit(sym, new Integer(2)), lit(sym, new Integer(3))).invoke(sym);
        // Widths 2 and 3 take "ab" and "cde" from "abcdef"; the trailing "f" beyond the summed
        // widths is dropped.
        assertEquals(Arrays.asList("ab", "cde"), Arrays.asList(fixed.splitLine()));
        // The short line "ab" fills the first field and leaves the second empty rather than
        // failing.
        assertEquals(Arrays.asList("ab", ""), Arrays.asList(fixed.splitLine()));
    }

    @Test
    public void matchDateAndCharacterOperations()
    {
        HashMap sym = new HashMap();
        sym.put(ScriptContextEnum.CTX_ENUM.db, new AustinContext(1));
        // The match result maps group numbers, as strings, to text; "xaab" matches from offset 1,
        // so group 0 is "aab" and group 1 is "aa".
        HashMap groups = (HashMap) op(new REMatchOperation(), lit(sym, new RE("(a+)(b)")), lit(sym, "xaab")).invoke(sym);
        assertEquals("aab", groups.get("0"));
        assertEquals("aa", groups.get("1"));
        assertEquals("2006/01/31", op(new ReformatDateOperation(), lit(sym, "31.01.2006"), lit(sym, "dd.MM.yyyy"), lit(sym, "yyyy/MM/dd")).invoke(sym));
        assertEquals(Boolean.TRUE, op(new IsStringSingleByteOperation(), lit(sym, "caf\u00e9")).invoke(sym));
        assertEquals(Boolean.FALSE, op(new IsStringSingleByteOperation(), lit(sym, "\u20ac")).invoke(sym));
        // Each character outside 32..126 is encoded in UTF-8 and every byte is written as % plus
        // two hex digits: é gives C3 A9, and the surrogate pair gives one four-byte sequence, F0
        // 9F 98 80, so the pair is handled as a single code point.
        assertEquals("caf%C3%A9x%F0%9F%98%80y", op(new ReplaceCharsNotInDecRangeWithHexOperation(), lit(sym, "caf\u00e9x\uD83D\uDE00y"),
            lit(sym, new Integer(32)), lit(sym, new Integer(126)), lit(sym, "UTF-8"), lit(sym, "%")).invoke(sym));
    }

    @Test
    public void reformatDateGivesTheLocalizedErrorOnBadInput()
    {
        HashMap sym = new HashMap();
        sym.put(ScriptContextEnum.CTX_ENUM.db, new AustinContext(1));
        try
        {
            // Only the input format is passed, and the text does not fit dd.MM.yyyy, so the
            // failure must come out as an AustinException with this exact message.
            op(new ReformatDateOperation(), lit(sym, "not a date"), lit(sym, "dd.MM.yyyy")).invoke(sym);
            fail();
        }
        catch (AustinException e)
        {
            assertEquals("Invalid date format: not a date", e.getMessage());
        }
    }

    @Test
    public void writersAndTheirAttributes() throws Exception
    {
        HashMap sym = new HashMap();
        StringWriter out = new StringWriter();
        HashMap outs = new HashMap();
        // Each writer maps to its own attribute map in the OUTS map; the set-name and
        // set-attribute operations write into that entry, so it must exist first.
        outs.put(out, new HashMap());
        sym.put(ScriptContextEnum.OUTS_ENUM.db, outs);
        // The double must print in plain decimal, whereas Double.toString would give
        // 1.23456789015E10.
        new WriteOperation(lit(sym, out), lit(sym, new Double(12345678901.5))).invoke(sym);
        op(new WritelnOperation(), lit(sym, out), lit(sym, null)).invoke(sym);
        assertEquals("12345678901.5null\n", out.toString());
        op(new WriterSetNameOperation(), lit(sym, out), lit(sym, "report")).invoke(sym);
        op(new WriterSetAttributeOperation(), lit(sym, out), lit(sym, "rows"), lit(sym, new Integer(3))).invoke(sym);
        // Copying into a TreeMap sorts the keys so the expected string is stable; "$name" sorts
        // before "rows".
        assertEquals("{$name=report, rows=3}", new java.util.TreeMap((HashMap) outs.get(out)).toString());

        TmpFileWriter src = new TmpFileWriter("UTF-8");
        TmpFileWriter dst = new TmpFileWriter("UTF-8");
        src.print("d\u00e9j\u00e0");
        // The contents of src are copied into dst, and dst is closed before its file is read so
        // that everything written is on disk.
        op(new WriteFileUsingOutOperation(), lit(sym, dst), lit(sym, src)).invoke(sym);
        dst.close();
        assertEquals("d\u00e9j\u00e0", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(dst.getPath())), "UTF-8"));
    }
}
