// Prints one field of each line of a CSV file through the script interpreter, until the file's end
// or the first line holding a character above 255, where the loop stops:
//   java -cp "target/classes:target/lib/*" examples/ScriptExample.java FILE.csv FIELD
// The host builds the operation tree of
//   while (IsStringSingleByte(row.line = NextLine(in))) { Writeln(out, ParseCSV(row.line, field)); }
// and runs it with Script.run; the reader, the writer, the field number and the attribute name are
// bound in the initial symbols, since the interpreter has no literal operation.
import austin.context.AustinContext;
import austin.interpreter.engine.Script;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.interpreter.operation.GetAttrOperation;
import austin.interpreter.operation.GetOperation;
import austin.interpreter.operation.IsStringSingleByteOperation;
import austin.interpreter.operation.NextLineOperation;
import austin.interpreter.operation.ParseCSVOperation;
import austin.interpreter.operation.SetAttrOperation;
import austin.interpreter.operation.WhileOperation;
import austin.interpreter.operation.WritelnOperation;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ScriptExample
{
    static IOperation op(COperation iop, IOperation[] children)
    {
        iop.init(new ArrayList(Arrays.asList(children)));
        return iop;
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length < 2)
        {
            System.err.println("Usage: ScriptExample FILE.csv FIELD");
            System.exit(1);
        }
        HashMap symbols = new HashMap();
        symbols.put("in", new BufferedReader(new FileReader(args[0])));
        symbols.put("out", new OutputStreamWriter(System.out));
        symbols.put("field", Integer.valueOf(args[1]));
        symbols.put("lineAttr", "line");

        IOperation nextLine = op(new NextLineOperation(), new IOperation[] {new GetOperation("in")});
        IOperation keepLine = new SetAttrOperation(new GetOperation("row"), new GetOperation("lineAttr"), nextLine);
        IOperation cond = op(new IsStringSingleByteOperation(), new IOperation[] {keepLine});
        IOperation line = new GetAttrOperation(new GetOperation("row"), new GetOperation("lineAttr"));
        IOperation field = op(new ParseCSVOperation(), new IOperation[] {line, new GetOperation("field")});
        IOperation body = op(new WritelnOperation(), new IOperation[] {new GetOperation("out"), field});

        new Script(new WhileOperation(cond, body)).run(new AustinContext(0), symbols);
    }
}
