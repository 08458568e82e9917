// The example's page in a DOM that runs its scripts: code highlighted with line numbers, the menu
// button opening and closing the TOC dialog.
const test = require("node:test");
const assert = require("node:assert");
const fs = require("node:fs");
const os = require("node:os");
const path = require("node:path");
const { execFileSync } = require("node:child_process");
const { JSDOM } = require("jsdom");

const root = path.join(__dirname, "..", "..", "..");

test("the example's page highlights code and toggles the TOC dialog", async () => {
	const dir = fs.mkdtempSync(path.join(os.tmpdir(), "page-"));
	const md = path.join(dir, "in.md");
	const out = path.join(dir, "out.html");
	fs.writeFileSync(md, "[TOC]\n# One\n## Two\n```python\nx = 1\ny = 2\n```\n");
	execFileSync("java", ["-cp", "target/classes", "example/Md2Html.java", md, out,
		path.join(root, "config") + "/"], { cwd: root });

	const dom = await JSDOM.fromFile(out, { runScripts: "dangerously", resources: "usable" });
	await new Promise((resolve) => dom.window.addEventListener("load", resolve));
	await new Promise((resolve) => dom.window.setTimeout(resolve, 100));
	const document = dom.window.document;

	const code = document.querySelector("pre code");
	assert.ok(code.classList.contains("hljs"));
	assert.ok(code.querySelector(".hljs-keyword, .hljs-number"));
	assert.strictEqual(code.querySelectorAll("td.hljs-ln-numbers").length, 2);
	assert.ok(document.querySelector("#tocdir a[href='#Two']"));

	const button = document.getElementById("bt");
	const dialog = document.getElementById("thediv");
	assert.strictEqual(dialog.style.display, "none");
	button.click();
	assert.strictEqual(dialog.style.display, "block");
	button.click();
	assert.strictEqual(dialog.style.display, "none");
	dom.window.close();
});
