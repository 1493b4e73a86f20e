package austin.parsing;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;

public class ParsersTest
{
    @Test
    public void csvQuotesHoldCommasDoubledQuotesAndLineBreaks() throws Exception
    {
        CSVParser p = new CSVParser(new BufferedReader(new StringReader("a,\"b,\"\"c\"\"\",,\n\"x\ny\",z\n")));
        assertEquals(Arrays.asList("a", "b,\"c\"", "", ""), Arrays.asList(p.splitLine()));
        assertEquals(Arrays.asList("x\ny", "z"), Arrays.asList(p.splitLine()));
        assertNull(p.splitLine());
    }

    @Test
    public void delimitersAreLiteralAndKeepEmptyFields() throws Exception
    {
        DelimiterParser p = new DelimiterParser(new BufferedReader(new StringReader("a--b----c--\n")), "--");
        assertEquals(Arrays.asList("a", "b", "", "c", ""), Arrays.asList(p.splitLine()));
        assertNull(p.splitLine());
    }
}
